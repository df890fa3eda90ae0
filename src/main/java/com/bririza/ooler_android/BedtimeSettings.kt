package com.bririza.ooler_android

import androidx.databinding.BaseObservable

// The data-binding view model of fragment_notification_settings (its callbacks are transient, so
// the preference's JSON stays as it was).
class BedtimeSettings : BaseObservable() {
    var isEnabled = true
    var bedTime = Time(22, 35, "pm")
    var bedTimeDays =""
        get() {
            // An empty value reads as days 1 through 5, including when it was never set.
            if (field.isEmpty()) {
                return "1,2,3,4,5" // default bedtime days
            }
            return field
        }

    /** Asks the bound views to read the settings again. */
    fun refresh() = notifyChange()
}
