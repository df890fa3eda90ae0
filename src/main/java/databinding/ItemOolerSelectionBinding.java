/*
 * Binds one row of item_ooler_selection: the name text and the checkbox, held with the
 * LinearLayout root. inflate creates a new row and hands its root to bind. bind can also be called
 * on a row view that was inflated elsewhere, and it fails with an exception if either view is
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririza.ooler_android.R;

/**
 * View binding for item_ooler_selection: one registered device with a check mark when selected.
 */
public final class ItemOolerSelectionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final CheckBox checkbox;

    private ItemOolerSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull CheckBox checkbox) {
        this.rootView = rootView;
        this.name = name;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOolerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOolerSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is never attached during inflation; it is added to the parent afterwards, so
        // bind is given the row itself rather than the parent.
        View root = inflater.inflate(R.layout.item_ooler_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOolerSelectionBinding bind(@NonNull View rootView) {
        int id;
        // name is looked up before checkbox. Whichever lookup fails first breaks out with its ID
        // left in id, and only that view is reported.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ItemOolerSelectionBinding((LinearLayout) rootView, name, checkbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
