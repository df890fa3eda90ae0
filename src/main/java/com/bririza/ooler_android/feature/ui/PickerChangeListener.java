/*
 * Callback reporting a picker's id, its selected index and the isManual flag.
 */
package com.bririza.ooler_android.feature.ui;

public interface PickerChangeListener {
    void onSelectionChanged(int pickerId, int selectedIndex, boolean isManual);
}
