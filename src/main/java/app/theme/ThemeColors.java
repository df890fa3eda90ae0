/*
 * Resolves theme attributes to colors or color state lists through AttributeResolver, and adds
 * alpha scaling, a luminance check and compositing on top. Every resolved TypedValue goes through
 * resolveTypedValueColor, which prefers a referenced color resource over inline data. The OrNull
 * and OrDefault variants give null or a fallback when the attribute is absent, while the
 * styleable-index variants use the resolver's throwing methods.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import attrs.AttributeResolver;

public abstract class ThemeColors {
	public static int withAlpha(int baseColor, int alpha) {
		// Scales the existing alpha rather than replacing it: base alpha 128 with alpha 128 gives
		// 128*128/255 = 64.
		return ColorUtils.setAlphaComponent(baseColor, (Color.alpha(baseColor) * alpha / 255));
	}
	
	public static int resolveColor(Context ctx, int attrId, int defaultColor) {
		Integer result = resolveColorOrNull(ctx, attrId);
		return result != null ? result : defaultColor;
	}

	public static int resolveColorByName(Context ctx, int styleableIndex, String resid) {
		return resolveTypedValueColor(ctx, AttributeResolver.resolveOrThrow(ctx, styleableIndex, resid));
	}

	public static int resolveViewColor(View view, int styleableIndex) {
		return resolveTypedValueColor(view.getContext(), AttributeResolver.resolveOrThrowFromView(view, styleableIndex));
	}

	public static int resolveViewColorOrDefault(View view, int attrId, int defaultColor) {
		return resolveColor(view.getContext(), attrId, defaultColor);
	}
	
	public static Integer resolveColorOrNull(Context ctx, int attrId) {
		TypedValue tv = AttributeResolver.resolve(ctx, attrId);
		return tv != null ? resolveTypedValueColor(ctx, tv) : null;
	}
	
	public static ColorStateList resolveColorStateList(Context ctx, int attrId) {
		TypedValue tv = AttributeResolver.resolve(ctx, attrId);
		if (tv == null) {
			return null;
		} else if (tv.resourceId != 0) {
			// A resource reference wins over inline data; inline data of 0 falls through to null,
			// so a literal transparent black yields no list.
			return ContextCompat.getColorStateList(ctx, tv.resourceId);
		} else if (tv.data != 0) {
			return ColorStateList.valueOf(tv.data);
		}
		
		return null;
	}
	
	public static boolean isLightColor(int color) {
		// Zero is rejected before the luminance test, so fully transparent black is never reported
		// as light.
		return (color != 0) && (ColorUtils.calculateLuminance(color) > 0.5);
	}
	
	public static int compositeOver(int backgroundColor, int overlayColor) {
		return ColorUtils.compositeColors(overlayColor, backgroundColor);
	}
	
	public static int blendColors(int color1, int color2, float ratio) {
		// The ratio scales color2's alpha before overlaying it on color1: an opaque color2 at
		// ratio 0.5 gets alpha round(127.5) = 128.
		return compositeOver(color1, ColorUtils.setAlphaComponent(color2, Math.round(Color.alpha(color2) * ratio)));
	}
	
	public static int blendThemeColors(View view, int styleableIndex1, int styleableIndex2, float ratio) {
		return blendColors(
				resolveViewColor(view, styleableIndex1),
				resolveViewColor(view, styleableIndex2),
				ratio);
	}
	
	private static int resolveTypedValueColor(Context ctx, TypedValue tv) {
		if (tv.resourceId != 0) {
			return ContextCompat.getColor(ctx, tv.resourceId);
		}
		
		return tv.data;
	}
}
