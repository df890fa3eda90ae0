package com.bririza.ooler_android

class BedtimeSettings {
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
}
