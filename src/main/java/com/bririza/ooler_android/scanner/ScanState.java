/*
 * Holds the scanner's flags (scanning, armed, stopped, location enabled) and publishes itself as
 * its own LiveData value. Each mutator changes one or two flags and then calls refresh, which
 * posts this same object, so observers read the current flags from it. postValue may be called
 * from any thread, and several posts made before the main thread runs reach observers once.
 */
package com.bririza.ooler_android.scanner;

import androidx.lifecycle.LiveData;

public final class ScanState extends LiveData<ScanState> {
    private boolean scanning;
    private boolean armed;
    private boolean stopped;
    private boolean locationEnabled;

    public ScanState(boolean armed, boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
        stopped = false;
        this.armed = armed;
        // Posts a starting value, so the first observer receives the initial flags.
        refresh();
    }

    public final boolean isScanning() {
        return scanning;
    }

    public final boolean isArmed() {
        return armed;
    }

    public final boolean isLocationEnabled() {
        return locationEnabled;
    }

    public final boolean isStopped() {
        return stopped;
    }

    /**
     * Clears only armed and scanning; the stopped and location-enabled flags keep their values.
     */
    public final synchronized void reset() {
        armed = false;
        scanning = false;
        refresh();
    }

    /**
     * Marks the ooler scan as armed.
     */
    public final void arm() {
        armed = true;
        refresh();
    }

    public final void beginScan() {
        scanning = true;
        refresh();
    }

    /**
     * Called to notify the scan state that the scan is finished.
     */
    public final void finishScan() {
        scanning = false;
        refresh();
    }

    /**
     * Update whether or not location is enabled on this device.
     */
    public final void setLocationEnabled(boolean enabled) {
        this.locationEnabled = enabled;
        refresh();
    }

    public final void stop() {
        stopped = true;
        refresh();
    }

    public final void resume() {
        stopped = false;
        refresh();
    }

    public final void refresh() {
        postValue(this);
    }
}
