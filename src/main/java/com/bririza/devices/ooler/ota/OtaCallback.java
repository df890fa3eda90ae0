/*
 * Contract for reporting an OTA run's completion, failure, or intermediate messages.
 */
package com.bririza.devices.ooler.ota;

public interface OtaCallback {
    void onComplete();

    void onError(Exception exc);

    void onMessage(int i, int i2, String str);
}
