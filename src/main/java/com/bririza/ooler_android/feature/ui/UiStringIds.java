/*
 * Holds two string resource ids; the private constructor blocks instances.
 */
package com.bririza.ooler_android.feature.ui;

public final class UiStringIds {
    public static final int stringTitleId = 2131952278;
    public static final int stringMessageId = 2131952279;

    private UiStringIds() {
    }
}
