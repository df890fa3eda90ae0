/*
 * View-binding holder for a card that has a close button, an action button, seven chips in a chip
 * group, three text views and a divider. inflate inflates a fixed layout without attaching it,
 * adds it to the parent when asked, and then calls bind. bind looks up each child by id in a fixed
 * order and throws NullPointerException naming the first id it cannot find. An instance holds only
 * final view references, and getRoot returns the view that bind received, cast to
 * MaterialCardView.
 */
package com.bririza.ooler_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.bririza.ooler_android.R;

public final class ItemCardBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot, as ViewBinding requires.
     */
    @NonNull
    private final MaterialCardView rootCard;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final Chip chipFirst;

    @NonNull
    public final Chip chipSecond;

    @NonNull
    public final Chip chipThird;

    @NonNull
    public final Chip chipFourth;

    @NonNull
    public final Chip chipFifth;

    @NonNull
    public final Chip chipSixth;

    @NonNull
    public final Chip chipSeventh;

    @NonNull
    public final ChipGroup chipgroupScheduleRepeat;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling this.
     */
    private ItemCardBinding(@NonNull MaterialCardView rootCard, @NonNull ImageButton closeButton,
        @NonNull MaterialButton actionButton, @NonNull Chip chipFirst, @NonNull Chip chipSecond,
        @NonNull Chip chipThird, @NonNull Chip chipFourth, @NonNull Chip chipFifth,
        @NonNull Chip chipSixth, @NonNull Chip chipSeventh, @NonNull ChipGroup chipgroupScheduleRepeat,
        @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
        @NonNull View divider) {
        this.rootCard = rootCard;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.chipThird = chipThird;
        this.chipFourth = chipFourth;
        this.chipFifth = chipFifth;
        this.chipSixth = chipSixth;
        this.chipSeventh = chipSeventh;
        this.chipgroupScheduleRepeat = chipgroupScheduleRepeat;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the view has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true LayoutInflater returns the parent
        // rather than the new view, which bind needs; the parent is used only for layout params.
        View view = inflater.inflate(2131492962, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id of the failed lookup is still set after the
        // break and can name the missing view.
        int id;
        // The block ends in a return, so the code after it runs only after a break; for example,
        // if the title_text lookup fails, id still holds R.id.title_text.
        missingId: {
            id = R.id.close_button;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when nothing matches.
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.action_button;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.chipFirst;
            Chip chipFirst = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipFirst == null) {
                break missingId;
            }

            id = R.id.chipSecond;
            Chip chipSecond = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipSecond == null) {
                break missingId;
            }

            id = R.id.chipThird;
            Chip chipThird = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipThird == null) {
                break missingId;
            }

            id = R.id.chipFourth;
            Chip chipFourth = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipFourth == null) {
                break missingId;
            }

            id = R.id.chipFifth;
            Chip chipFifth = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipFifth == null) {
                break missingId;
            }

            id = R.id.chipSixth;
            Chip chipSixth = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipSixth == null) {
                break missingId;
            }

            id = R.id.chipSeventh;
            Chip chipSeventh = (Chip) ViewBindings.findChildViewById(rootView, id);
            if (chipSeventh == null) {
                break missingId;
            }

            id = R.id.chipgroup_schedule_repeat;
            ChipGroup chipgroupScheduleRepeat = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipgroupScheduleRepeat == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.divider;
            // Typed as plain View, so any widget with this id is accepted as the divider.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Every lookup succeeded here; the cast of rootView throws ClassCastException if the
            // root is not a MaterialCardView.
            return new ItemCardBinding((MaterialCardView) rootView, closeButton, actionButton,
                    chipFirst, chipSecond, chipThird, chipFourth, chipFifth, chipSixth, chipSeventh,
                    chipgroupScheduleRepeat, titleText, subtitleText, valueText, divider);
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
