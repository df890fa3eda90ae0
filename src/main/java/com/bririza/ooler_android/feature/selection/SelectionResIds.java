/*
 * Holds one resource id constant; the private constructor blocks instances.
 */
package com.bririza.ooler_android.feature.selection;

public final class SelectionResIds {
    public static final int selectionTitleId = 2131099715;

    private SelectionResIds() {
    }
}
