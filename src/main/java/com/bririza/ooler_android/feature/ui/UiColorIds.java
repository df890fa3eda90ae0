/*
 * Holds two color resource ids as constants; the private constructor blocks instances.
 */
package com.bririza.ooler_android.feature.ui;

public final class UiColorIds {
    public static final int colorSelectedItem = 2131099693;
    public static final int colorUnselectedItem = 2131099720;

    private UiColorIds() {
    }
}
