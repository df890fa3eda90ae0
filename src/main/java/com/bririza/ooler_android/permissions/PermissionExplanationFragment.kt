package com.bririza.ooler_android.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bririza.ooler_android.databinding.ScrollMessageBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A [DialogFragment] responsible for showing permission rationale to the user.
 *
 * Reads [PermissionExplanationViewModel] to get dynamic UI content such as
 * the title, description, and icon to display. Allows the user to trigger a permission
 * grant action via the button.
 */
class PermissionExplanationFragment : DialogFragment() {

    /**
     * Set in onCreateView. onViewCreated and onStart read it afterwards, so it is always
     * initialized when used.
     */
    private lateinit var binding: ScrollMessageBinding

    // Shares the ViewModel with the host Activity
    private val viewModel: PermissionExplanationViewModel by sharedViewModel()


    /**
     * Called to create the view for the fragment's UI.
     *
     * @param inflater LayoutInflater used to inflate the layout.
     * @param container Optional parent view that the fragment's UI should attach to.
     * @param savedInstanceState Saved state, if any.
     * @return Root view of the fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the fragment becomes visible.
     *
     * Updates UI elements using data from the ViewModel. Also sets the dialog to
     * occupy the full screen size.
     */
    override fun onStart() {
        super.onStart()
        // Read on each onStart, so values set before the dialog appears or returns to the
        // foreground are shown. Later changes are not picked up until the next start.
        binding.message.text = viewModel.description
        binding.title.text = viewModel.title
        // backgroundImage is lateinit. It must be assigned before the dialog starts, or this read
        // throws.
        binding.icon.setImageDrawable(viewModel.backgroundImage)

        // Ensure the dialog fills the full screen
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /**
     * Configures the action button to fire a grant permission event when clicked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener { onGrantButtonClick(it) }
    }

    /**
     * Emits an event to notify listeners that the grant button was clicked.
     */
    private fun onGrantButtonClick(view: View) {
        // Runs on the main thread, as setValue requires. Each click re-emits true, and observers
        // are notified even though the value is unchanged.
        viewModel.grantEvent.value = true
    }

    companion object {
        /**
         * Factory method to create a new instance of [PermissionExplanationFragment].
         *
         * @return A new instance of [PermissionExplanationFragment].
         */
        fun newInstance(): PermissionExplanationFragment {
            return PermissionExplanationFragment()
        }
    }
}
