/*
 * Resolves a theme attribute into a TypedValue: resolve() delegates to MaterialAttributes and
 * yields null when the theme does not set the attribute, resolveOrThrow() turns that null into an
 * IllegalArgumentException, and resolveOrThrowFromView() supplies the view's context and class
 * name.
 */
package attrs;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Theme attribute look-ups that return the TypedValue, as Material's MaterialAttributes has them
 * from 1.5 on (resolveTypedValueOrThrow); Material 1.4.0 returns only the value's data.
 */
public final class AttributeResolver {
    private AttributeResolver() {
    }

    public static TypedValue resolve(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    public static TypedValue resolveOrThrow(Context context, int attributeResId, String errorMessageComponent) {
        TypedValue typedValue = resolve(context, attributeResId);
        if (typedValue == null) {
            // The message names the component and the attribute's full resource name from
            // getResourceName, so the theme entry to add is visible.
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    errorMessageComponent, context.getResources().getResourceName(attributeResId)));
        }
        return typedValue;
    }

    public static TypedValue resolveOrThrowFromView(View componentView, int attributeResId) {
        // getCanonicalName is null for anonymous and local classes, in which case the message
        // begins with "null".
        return resolveOrThrow(componentView.getContext(), attributeResId, componentView.getClass().getCanonicalName());
    }
}
