/*
 * Holds one layout resource id; the private constructor blocks instances.
 */
package com.bririza.ooler_android.feature.ui;

public final class UiLayoutId {
    public static final int singleLayoutId = 2131493059;

    private UiLayoutId() {
    }
}
