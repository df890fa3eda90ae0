/*
 * Gives fixed names to four view ids taken from R.id, so callers reach them through this class;
 * the private constructor blocks instances.
 */
package com.bririza.ooler_android.feature.ui;

import com.bririza.ooler_android.R;

public final class UiViewIds {
    public static final int selectorBackgroundId = R.id.spinner_inp;
    public static final int selectorTextId = R.id.spinner_txt;
    public static final int toolbarViewId = R.id.tool_bar;
    public static final int spinnerViewId = R.id.spinner_view;

    private UiViewIds() {
    }
}
