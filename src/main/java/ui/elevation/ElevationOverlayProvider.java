/*
 * Tints a theme background color by elevation. The Context constructor resolves theme flags and
 * colors once, falling back to false or 0. calculateOverlayAlpha turns an elevation in pixels into
 * a fraction, and blendColor mixes the surface color, plus an optional overlay layer, into the
 * color while keeping its alpha. applyOverlayIfNeeded calls blendColor only when the overlay is
 * enabled and the color is the background color.
 */
package ui.elevation;

import com.google.android.material.resources.MaterialAttributes;
import resources.ThemeAttrs;
import app.theme.ThemeColors;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public class ElevationOverlayProvider {
    /**
     * 0.02 * 255 = 5.1, which rounds to an alpha of 5.
     */
    private static final int BLEND_ALPHA = (int) Math.round(0.02 * 255);

    private final boolean enabled;
    private final int surfaceColor;
    private final int overlayColor;
    private final int backgroundColor;
    private final float density;

    public ElevationOverlayProvider(Context context) {
        this(
            MaterialAttributes.resolveBoolean(context, ThemeAttrs.elevationOverlayEnabled, false),
            ThemeColors.resolveColor(context, ThemeAttrs.colorSurface, 0),
            ThemeColors.resolveColor(context, ThemeAttrs.elevationOverlayColor, 0),
            ThemeColors.resolveColor(context, ThemeAttrs.colorBackground, 0),
            context.getResources().getDisplayMetrics().density
        );
    }

    public ElevationOverlayProvider(
        boolean enabled,
        int surfaceColor,
        int overlayColor,
        int backgroundColor,
        float density
    ) {
        this.enabled = enabled;
        this.surfaceColor = surfaceColor;
        this.overlayColor = overlayColor;
        this.backgroundColor = backgroundColor;
        this.density = density;
    }

    private boolean isBackgroundColor(int color) {
        // Forces full alpha before comparing, so a translucent copy of the background color still
        // matches.
        return ColorUtils.setAlphaComponent(color, 255) == backgroundColor;
    }

    public float calculateOverlayAlpha(float elevation) {
        // Example: a density of 2 and an elevation of 8 give dp 4. log1p(4) is about 1.609, so
        // (4.5 * 1.609 + 2) / 100 comes to about 0.092. A density or elevation of zero or below
        // returns 0.
        if (density <= 0 || elevation <= 0) return 0;
        float dp = elevation / density;
        return Math.min((4.5F * (float) Math.log1p(dp) + 2.0F) / 100.0F, 1.0F);
    }

    public int blendColor(int color, float elevation) {
        float overlayAlpha = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(color);
        int opaque = ColorUtils.setAlphaComponent(color, 255);
        int withSurface = ThemeColors.blendColors(opaque, surfaceColor, overlayAlpha);
        // The overlay layer is added only when some overlay applies and an overlay color was
        // resolved; 0 is the fallback when the theme lacks one.
        if (overlayAlpha > 0.0F && overlayColor != 0) {
            int blendLayer = ColorUtils.setAlphaComponent(overlayColor, BLEND_ALPHA);
            withSurface = ThemeColors.compositeOver(withSurface, blendLayer);
        }
        return ColorUtils.setAlphaComponent(withSurface, alpha);
    }

    public int applyOverlayIfNeeded(int color, float elevation) {
        return enabled && isBackgroundColor(color) ? blendColor(color, elevation) : color;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
