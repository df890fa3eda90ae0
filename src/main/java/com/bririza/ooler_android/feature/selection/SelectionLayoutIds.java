/*
 * Holds three layout resource ids as int constants for the selection feature; the private
 * constructor blocks instances.
 */
package com.bririza.ooler_android.feature.selection;

public final class SelectionLayoutIds {
    public static final int selectionListLayoutId = 2131492953;
    public static final int selectionItemLayoutId = 2131492954;
    public static final int selectionFooterLayoutId = 2131492973;

    private SelectionLayoutIds() {
    }
}
