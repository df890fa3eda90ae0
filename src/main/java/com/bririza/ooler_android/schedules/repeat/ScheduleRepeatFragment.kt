/*
 * Lets the user pick the weekdays a schedule repeats on from seven chips in a full-height bottom
 * sheet, and returns them to the previous screen. onViewCreated labels the chips with localized
 * day names and pre-checks the days in the existing setting from the navigation arguments. The
 * action button saves through saveSelection, which refuses an empty choice. The close button goes
 * through confirmSelection, which asks before dropping unsaved changes.
 */
package com.bririza.ooler_android.schedules.repeat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.bririza.ooler_android.R
import com.bririza.ooler_android.databinding.ItemCardBinding
import com.bririza.ooler_android.fragments.FullHeightBottomSheetFragment
import com.bririza.ooler_android.setNavResult
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle

class ScheduleRepeatFragment : FullHeightBottomSheetFragment() {

    private val args: ScheduleRepeatFragmentArgs by navArgs()

    private lateinit var binding: ItemCardBinding

    /**
     * Day numbers run from 0 for Sunday to 6 for Saturday, matching the labels set in
     * onViewCreated; chipThird (Saturday) falls into the else branch. For example, checking Monday
     * and Friday gives 1 and 5, in the order checkedChipIds reports them, not sorted.
     */
    private fun getCheckedDays(): List<Int> {
        return binding.chipgroupScheduleRepeat.checkedChipIds.map { id ->
            when (id) {
                R.id.chipFirst -> 5
                R.id.chipSecond -> 1
                R.id.chipSeventh -> 3
                R.id.chipFourth -> 0
                R.id.chipFifth -> 4
                R.id.chipSixth -> 2
                else -> 6
            }
        }
    }

    private fun showEmptySelectionDialog() {
        AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_Ooler_Dialog)
            .setTitle(R.string.alert_schedule_repeat_missing_title)
            .setMessage(R.string.alert_schedule_repeat_missing_message)
            .setPositiveButton(R.string.action_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Discard leaves the sheet without setting a result, so the earlier repeat setting stays; Edit
     * only closes the dialog and keeps the chips as they are.
     */
    private fun showDiscardDialog() {
        AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_Ooler_Dialog)
            .setTitle(R.string.alert_schedule_repeat_discard_title)
            .setMessage(R.string.alert_schedule_repeat_discard_message)
            .setPositiveButton(R.string.action_discard) { _, _ ->
                NavHostFragment.findNavController(this).navigateUp()
            }
            .setNegativeButton(R.string.action_edit) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Returns whether the caller may close the sheet: an empty selection shows a dialog and
     * returns false, otherwise the unsorted day list is published under REPEAT_RESULT for the
     * previous screen.
     */
    private fun saveSelection(): Boolean {
        val selectedDays = getCheckedDays()
        if (selectedDays.isEmpty()) {
            showEmptySelectionDialog()
            return false
        }
        setNavResult("REPEAT_RESULT", selectedDays)
        return true
    }

    private fun confirmSelection() {
        val selectedDays = getCheckedDays().sorted()
        // Both lists are sorted, so the same days in another order count as no change.
        // With no existing setting, null never matches and the discard dialog always appears.
        val existingDays = args.existingRepeatSetting?.toList()?.sorted()
        // A stored setting with a repeated day, such as [1, 1], never equals the chip list, where
        // each checked chip gives one day, so it also triggers the dialog.
        if (selectedDays != existingDays) {
            showDiscardDialog()
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemCardBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels follow the device's default locale. The chip ids are not in weekday order, so
        // this table, the one below and the one in getCheckedDays have to be changed together.
        val style = TextStyle.FULL
        val locale = Locale.getDefault()

        binding.chipFourth.text = DayOfWeek.SUNDAY.getDisplayName(style, locale)
        binding.chipSecond.text = DayOfWeek.MONDAY.getDisplayName(style, locale)
        binding.chipSixth.text = DayOfWeek.TUESDAY.getDisplayName(style, locale)
        binding.chipSeventh.text = DayOfWeek.WEDNESDAY.getDisplayName(style, locale)
        binding.chipFifth.text = DayOfWeek.THURSDAY.getDisplayName(style, locale)
        binding.chipFirst.text = DayOfWeek.FRIDAY.getDisplayName(style, locale)
        binding.chipThird.text = DayOfWeek.SATURDAY.getDisplayName(style, locale)

        binding.actionButton.setOnClickListener {
            if (saveSelection()) {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
        binding.closeButton.setOnClickListener {
            confirmSelection()
        }
        // Numbers outside 0 to 6 match no branch and are ignored; checking a chip again for a
        // repeated day has no further effect.
        args.existingRepeatSetting?.let { existingRepeatSetting ->
            for (day in existingRepeatSetting) {
                when (day) {
                    0 -> binding.chipFourth.isChecked = true
                    1 -> binding.chipSecond.isChecked = true
                    2 -> binding.chipSixth.isChecked = true
                    3 -> binding.chipSeventh.isChecked = true
                    4 -> binding.chipFifth.isChecked = true
                    5 -> binding.chipFirst.isChecked = true
                    6 -> binding.chipThird.isChecked = true
                }
            }
        }
    }

    companion object

}
