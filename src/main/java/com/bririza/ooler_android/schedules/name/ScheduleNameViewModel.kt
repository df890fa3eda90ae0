/*
 * Checks a proposed schedule name and reports the result through a LiveData that emits a single
 * state.
 */
package com.bririza.ooler_android.schedules.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

class ScheduleNameViewModel : ViewModel() {
    enum class NameValidationState {
        VALID,
        EMPTY,
        COLLISION,
    }

    fun validate(initialName: String?, targetName: String?, existingSchedules: List<String>): LiveData<NameValidationState> = liveData {
        val validationState: NameValidationState

        if (!targetName.isNullOrEmpty()) {
            val collision = existingSchedules.firstOrNull { existingName -> existingName == targetName }
            // A match counts as a collision only when the name changed. With initial "Night" and
            // existing [Night, Nap], target "Night" is VALID and "Nap" is COLLISION. A null or ""
            // target gives EMPTY.
            validationState = if (collision != null && targetName != initialName) {
                NameValidationState.COLLISION
            } else {
                NameValidationState.VALID
            }
        } else {
            validationState = NameValidationState.EMPTY
        }
        emit(validationState)
    }
}
