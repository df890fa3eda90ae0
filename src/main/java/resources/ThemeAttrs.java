package resources;

/**
 * The theme attributes ElevationOverlayProvider reads: three of Material's and the platform's
 * colorBackground.
 */
public final class ThemeAttrs {
    public static final int elevationOverlayEnabled = com.google.android.material.R.attr.elevationOverlayEnabled;
    public static final int colorSurface = com.google.android.material.R.attr.colorSurface;
    public static final int elevationOverlayColor = com.google.android.material.R.attr.elevationOverlayColor;
    public static final int colorBackground = android.R.attr.colorBackground;

    private ThemeAttrs() {
    }
}
