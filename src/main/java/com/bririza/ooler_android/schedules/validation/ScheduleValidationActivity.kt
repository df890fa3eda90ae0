/*
 * Validates schedules passed in by a fragment, saves the corrected list and reports back through
 * the activity result. onCreate hands the list to ScheduleValidationViewModel. Its Boolean
 * LiveData reveal notice labels, and its corrected list starts the save. A failed save offers
 * retry or cancel, and cancel returns RESULT_CANCELED. A completed save sets RESULT_OK and shows a
 * button that closes the screen.
 */
package com.bririza.ooler_android.schedules.validation

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bririza.ooler_android.R
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.databinding.ProgressButtonBinding
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.security.InvalidAlgorithmParameterException

class ScheduleValidationActivity : AppCompatActivity() {

    private lateinit var binding: ProgressButtonBinding
    private val viewModel: ScheduleValidationViewModel by viewModel()

    companion object {
        // Schedules travel as a Parcelable array under the key read back in onCreate, so both key
        // strings must match, and the caller gets the outcome in onActivityResult under
        // requestCode.
        fun start(fragment: Fragment, schedules: List<ScheduleModel>, requestCode: Int) {
            val intent = Intent(fragment.requireContext(), ScheduleValidationActivity::class.java)
            intent.putExtra("schedulesKey", schedules.toTypedArray())
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_validation)
        // filterIsInstance silently drops elements that are not ScheduleModel; only a missing
        // extra throws.
        val schedules = intent.getParcelableArrayExtra("schedulesKey")?.filterIsInstance<ScheduleModel>()
            ?: throw InvalidAlgorithmParameterException("Use startActivity() to pass schedule")
        // Validation runs before the observers below are attached, but LiveData hands its latest
        // value to an observer once it becomes active, so they still receive the results.
        saveSchedules(schedules)

        viewModel.overlapLiveData.observe(this, { hasTooManyEvents ->
            if (hasTooManyEvents == true) showTooManyEventsNotice()
        })

        viewModel.renamedLiveData.observe(this, { hasRenamed ->
            if (hasRenamed == true) showRenamedNotice()
        })

        // The view model sets this flag from hasConflicts, so true means the schedules conflict.
        viewModel.hasNoDuplicatesLiveData.observe(this, { hasOverlap ->
            if (hasOverlap == true) showOverlapNotice()
        })

        // The view model emits this list after fixing names and possibly deactivating schedules.
        viewModel.correctedSchedulesLiveData.observe(this, { schedulesList ->
            saveCorrectedSchedules(schedulesList)
        })

        viewModel.savedLiveData.observe(this, {
            if (it == true) showValidSchedules()
        })
    }

    //prevent user from backing out
    override fun onBackPressed() {}

    private fun saveSchedules(schedules: List<ScheduleModel>) {
        viewModel.validateSchedules(schedules)
    }

    private fun saveCorrectedSchedules(schedules: List<ScheduleModel>) {
        // Each call builds and observes a fresh LiveData, so a retry re-runs the whole save.
        // Success needs no handling here because completion arrives through savedLiveData.
        viewModel.saveCorrectedSchedulesToCloud(schedules).observe(this, { result ->
            when (result) {
                is Result2.Loading -> {}
                is Result2.Success -> {}
                is Result2.Failure -> {
                    val builder1 = AlertDialog.Builder(this)
                    builder1.setMessage(R.string.prompt_error_updating_schedule)
                    builder1.setPositiveButton(
                        R.string.action_retry
                    ) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        saveCorrectedSchedules(schedules)
                    }
                    builder1.setNegativeButton(
                        R.string.action_cancel
                    ) { dialogInterface, _ ->
                        setResult(Activity.RESULT_CANCELED)
                        dialogInterface.dismiss()
                        finish()
                    }
                    builder1.show()
                }
            }
        })
    }

    private fun showTooManyEventsNotice() {
        binding.fourthLabel.visibility = View.VISIBLE
        binding.fifthLabel.visibility = View.VISIBLE
    }

    private fun showOverlapNotice() {
        // fifthLabel is shared with the too-many-events notice, so it shows if either check fails.
        binding.thirdLabel.visibility = View.VISIBLE
        binding.fifthLabel.visibility = View.VISIBLE
    }

    private fun showRenamedNotice() {
        binding.secondLabel.visibility = View.VISIBLE
    }

    private fun showValidSchedules() {
        setResult(Activity.RESULT_OK)
        binding.container.visibility = View.VISIBLE
        binding.statusLabel.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.actionButton.visibility = View.VISIBLE
        binding.actionButton.setOnClickListener {
            finish()
        }
    }
}
