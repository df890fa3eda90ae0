/*
 * Checks schedules, fixes names and activation in place, and writes them to the schedule store.
 * The activity passes the published corrected list back into saveCorrectedSchedulesToCloud, which
 * signals completion through savedLiveData.
 */
package com.bririza.ooler_android.schedules.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.schedules.dao.ScheduleDao
import com.bririza.ooler_android.AppSharePreference
import com.bririza.ooler_android.Result2
import com.bririza.ooler_android.schedules.legacy.ScheduleModel

class ScheduleValidationViewModel(
    private val scheduleService: ScheduleDao,
    private val appSharePreference: AppSharePreference
) : ViewModel() {

    val renamedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val hasNoDuplicatesLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val overlapLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val correctedSchedulesLiveData: MutableLiveData<List<ScheduleModel>> = MutableLiveData()
    val savedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /*
     * Applies the deduplicated schedule names and deactivates all schedules
     * when a day or event validation fails.
     */
    fun validateSchedules(schedules: List<ScheduleModel>) {
        // A non-null result is used as the renamed list; null means no name changed.
        val renamed = schedules.dedupeScheduleNames()

        if (renamed != null) {
            // Names are matched by scheduleId, and the old name is kept when no renamed entry
            // matches. The ScheduleModel objects are changed in place.
            schedules.forEach { oldSchedule ->
                oldSchedule.name = renamed.firstOrNull { newSchedule ->
                    newSchedule.scheduleId == oldSchedule.scheduleId
                }?.name ?: oldSchedule.name
            }
        }
        renamedLiveData.value = (renamed != null)
        // Both checks deactivate every schedule on failure. For example, a list within the limit
        // but with conflicts gives overlap false, conflicts true and all schedules off.
        overlapLiveData.value = schedules.isWithinSchedulingLimit().not().also {
            if (it) schedules.forEach { schedule -> schedule.isScheduleActivated = false }
        }
        hasNoDuplicatesLiveData.value = schedules.hasConflicts().also {
            if (it) schedules.forEach { schedule -> schedule.isScheduleActivated = false }
        }
        correctedSchedulesLiveData.value = schedules
    }

    fun saveCorrectedSchedulesToCloud(schedules: List<ScheduleModel>): LiveData<Result2<List<ScheduleModel>>> {
        return liveData {
            try {
                emit(Result2.Loading())
                // Schedules are added one at a time. If one throws, earlier adds are not undone
                // here and the conversion flag stays unset.
                schedules.forEach { schedule ->
                    scheduleService.addSchedule(schedule)
                }
                appSharePreference.setScheduleConversionComplete(true)
                emit(Result2.Success(schedules))
                savedLiveData.value = true
            } catch (exception: Exception) {
                emit(Result2.Failure(exception))
            }
        }
    }
}
