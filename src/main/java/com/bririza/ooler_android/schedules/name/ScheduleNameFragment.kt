/*
 * Bottom sheet where the user enters a schedule name, prefilled from the navigation arguments. On
 * submit, the text goes to ScheduleNameViewModel.validate along with the current name and the
 * existing names. An empty or duplicate name opens an alert dialog. Otherwise the text goes back
 * to the previous back-stack entry under the key NAME_RESULT and the sheet closes. The clear
 * button closes the sheet without setting a result.
 */
package com.bririza.ooler_android.schedules.name

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bririza.ooler_android.R
import com.bririza.ooler_android.databinding.InputRowBinding
import com.bririza.ooler_android.fragments.FullHeightBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleNameFragment : FullHeightBottomSheetFragment() {
    companion object

    private lateinit var binding: InputRowBinding

    private val viewModel: ScheduleNameViewModel by viewModel()

    private val navArgs by navArgs<ScheduleNameFragmentArgs>()
    /**
     * These are read lazily on first use, in onViewCreated or a submit click, when the arguments
     * are available.
     */
    private val currentName by lazy { navArgs.currentName }
    private val existingScheduleNames by lazy { navArgs.existingScheduleNames }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_name, container, false)

        binding.inputText.requestFocus()

        binding.clearButton.setOnClickListener {
            findNavController().navigateUp()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.inputText) {
            setText(currentName)

            // Put the caret after the prefilled name. For example, "Night" has length 5, so the
            // caret lands at index 5. An empty name skips setSelection.
            val currentNameLength = text.length
            if (currentNameLength > 0) {
                setSelection(currentNameLength)
            }
        }

        binding.submitButton.setOnClickListener {
            val enteredText = binding.inputText.text.toString()

            // Each click creates and observes a new LiveData that emits once, so each click leads
            // to exactly one dialog or one return.
            val validationData = viewModel.validate(currentName, enteredText, existingScheduleNames.toList())
            validationData.observe(
                    viewLifecycleOwner,
                    Observer { validationState ->
                        when (validationState) {
                            ScheduleNameViewModel.NameValidationState.EMPTY -> {
                                showEmptyNameDialog()
                            }
                            ScheduleNameViewModel.NameValidationState.COLLISION -> {
                                showCollisionDialog()
                            }
                            else -> {
                                // The name is stored in the saved-state handle of the screen below
                                // before popping, so that screen can read NAME_RESULT. With no
                                // previous entry, nothing is stored but the sheet still closes.
                                with(findNavController().previousBackStackEntry) {
                                    this?.savedStateHandle?.set("NAME_RESULT", enteredText)
                                }
                                findNavController().navigateUp()
                            }
                        }
                    })
        }
    }

    private fun showCollisionDialog() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.name_collision_title))
                .setMessage(getString(R.string.name_collision_message))
                .setPositiveButton(android.R.string.ok, ::dismissCollisionDialog)
                .show()
    }

    /**
     * The signature matches DialogInterface.OnClickListener so this can be passed as a function
     * reference. The button index is unused.
     */
    private fun dismissCollisionDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun showEmptyNameDialog() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.empty_name_title))
                .setMessage(getString(R.string.empty_name_message))
                .setPositiveButton(android.R.string.ok, ::dismissEmptyNameDialog)
                .show()
    }

    private fun dismissEmptyNameDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
