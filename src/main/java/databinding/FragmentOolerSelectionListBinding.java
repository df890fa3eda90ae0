/*
 * Binds the views of fragment_ooler_selection_list. inflate builds the layout and passes its root
 * to bind, which finds the device list and the progress bar by ID and keeps them with the
 * FrameLayout root. Lookups run in a fixed order, and the first missing view ends binding with an
 * exception that names it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bririza.ooler_android.R;

/**
 * View binding for fragment_ooler_selection_list: the sheet listing the registered devices, with a
 * progress bar shown until they are loaded.
 */
public final class FragmentOolerSelectionListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final ProgressBar progressbarScheduleLoad;

    private FragmentOolerSelectionListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView deviceList, @NonNull ProgressBar progressbarScheduleLoad) {
        this.rootView = rootView;
        this.deviceList = deviceList;
        this.progressbarScheduleLoad = progressbarScheduleLoad;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOolerSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOolerSelectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the root gets the parent's layout parameters without being
        // added to the parent, so bind receives the inflated FrameLayout itself. The addView below
        // attaches it only when asked.
        View root = inflater.inflate(R.layout.fragment_ooler_selection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOolerSelectionListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to that view's ID. The
        // device list is checked before the progress bar, so when both are missing the error names
        // the device list.
        missingId: {
            id = R.id.device_list;
            RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
            if (deviceList == null) {
                break missingId;
            }

            id = R.id.progressbar_schedule_load;
            ProgressBar progressbarScheduleLoad = ViewBindings.findChildViewById(rootView, id);
            if (progressbarScheduleLoad == null) {
                break missingId;
            }

            // The cast holds only while the layout's root element is a FrameLayout; any other root
            // type fails here with ClassCastException.
            return new FragmentOolerSelectionListBinding((FrameLayout) rootView, deviceList, progressbarScheduleLoad);
        }
        // Produces a full resource name such as com.bririza.ooler_android:id/device_list for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
