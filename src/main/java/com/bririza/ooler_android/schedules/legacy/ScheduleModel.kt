/*
 * Holds one schedule for a device: bed and wake times, a target temperature, optional advanced
 * setpoints and the selected weekdays. The weekdays are kept three ways: the raw days string, the
 * daysInArray indexes 0 to 6 and the bleDays flag string. setDaysFromList refreshes all three,
 * while setDaysFromString fills only the first two. toDeviceSchedule turns the model into a device
 * Schedule, setting sleep and wake times before any setpoints. The model is passed as a
 * Parcelable, and the private creator must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.bririza.ooler_android.schedules.legacy

import android.os.Parcel
import android.os.Parcelable
import com.bririza.devices.ooler.Days
import com.bririza.devices.ooler.Schedule
import com.bririza.ooler_android.Time
import timber.log.Timber
import java.io.Serializable
import java.util.UUID

data class ScheduleModel(
    var id: String,
    var name: String,
    var bedTime: Time,
    var wakeTime: Time,
    var originalDeviceName: String,
    var temperature: Int,
    var bleDays: String? = null,
    var isWarmAwake: Boolean = false,
    var advanceSchedule: ArrayList<AdvanceScheduleModel>? = null,
    var originalAdvancedSchedules: ArrayList<AdvanceScheduleModel>? = null,
    var isScheduleActivated: Boolean = true,
    private var days: String? = null,
    var daysInArray: IntArray? = null,
    val type: String = "user",
    val isBedTimeReminder: Boolean = false
) : Parcelable, Serializable {

    // The names the callers use for the fields above
    val scheduleId get() = id
    val bedTimeSetting get() = bedTime
    val wakeTimeSetting get() = wakeTime
    val deviceName get() = originalDeviceName
    val targetTemperature get() = temperature
    val bleDaysText get() = bleDays
    val dayIndexes get() = daysInArray
    val advanceScheduleList get() = advanceSchedule
    val originalAdvancedList get() = originalAdvancedSchedules
    val warmAwakeEnabled get() = isWarmAwake
    /**
     * These delegate to the property references, so reading or assigning isWarmAwakeEnabled or
     * isActivated reads or writes isWarmAwake and isScheduleActivated themselves.
     */
    var isWarmAwakeEnabled by ::isWarmAwake
    var isActivated by ::isScheduleActivated
    var daysFromString: String?
        get() = days
        /**
         * Assigning null sets days to an empty string and daysInArray to an empty array. The
         * JvmName is needed because the default setter would have the same JVM signature as
         * setDaysFromString(String).
         */
        @JvmName("assignDaysFromString") set(value) = setDaysFromString(value ?: "")

    companion object {

        // Produces the comma list stored in days, with no spaces: [0, 2, 4] gives "0,2,4", which
        // setDaysFromString can parse back.
        fun joinDays(selectedDays: List<Int>): String {
            return selectedDays.joinToString(",")
        }

        // One "1"/"0" flag per day, reversed, then the last flag moved to the front
        fun toWeekBitmask(selectedDays: List<Int>): String {
            // For Monday alone, [1], the flags are 0100000, reversed to 0000010. Moving the last
            // flag to the front gives 0000001, so the order is Sunday, then Saturday down to
            // Monday.
            val binary: MutableList<String> = (0..6).map { if (selectedDays.contains(it)) "1" else "0" }.reversed().toMutableList()
            binary.add(0, binary.removeAt(binary.size - 1))
            // With no separator argument, joinToString uses ", ", so Monday alone becomes "0, 0,
            // 0, 0, 0, 0, 1".
            return binary.joinToString()
        }

        // Builds a schedule with a random UUID, 10:00 PM to 6:00 AM at 68, and all seven days
        // selected. Calling setDaysFromList inside apply fills days, daysInArray and bleDays
        // together, so every flag in bleDays is set.
        fun createDefault(deviceName: String): ScheduleModel {
            return ScheduleModel(
                id = UUID.randomUUID().toString(),
                name = "",
                bedTime = Time(10, 0, "PM"),
                wakeTime = Time(6, 0, "AM"),
                originalDeviceName = deviceName,
                temperature = 68
            ).apply {
                setDaysFromList((0..6).toList())
            }
        }

        // @JvmField exposes CREATOR as a static field on ScheduleModel, which is where the Android
        // Parcelable machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleModel> = ScheduleModelCreator()
    }

    /**
     * Each output slot lines up with its input slot, so a blank entry keeps its position as 0
     * rather than being dropped. An entry such as "x" makes toInt throw NumberFormatException out
     * to the caller.
     */
    private fun parseDayNumbers(arr: Array<String>): IntArray {
        return IntArray(arr.size).also { result ->
            for (i in arr.indices) {
                val trimmed = arr[i].trim { it <= ' ' }
                // Blank entries stay 0. Other entries are parsed after trimming, so they must be
                // plain digits apart from surrounding spaces.
                result[i] = if (trimmed.isNotEmpty()) trimmed.toInt() else result[i]
            }
        }
    }

    fun toDeviceSchedule(): Schedule {
        val newSchedule = Schedule()
        val days = daysInArray ?: IntArray(0)
        // Each index 0 to 6 maps to its weekday, with 0 as Sunday. Indexes outside that range
        // match no branch and are skipped, and a null daysInArray yields no days.
        val selectedDays = days.fold(mutableListOf<Days>()) { acc, day -> acc.apply {
            when (day) {
                0 -> add(Days.SUNDAY)
                1 -> add(Days.MONDAY)
                2 -> add(Days.TUESDAY)
                3 -> add(Days.WEDNESDAY)
                4 -> add(Days.THURSDAY)
                5 -> add(Days.FRIDAY)
                6 -> add(Days.SATURDAY)
            }
        }}
        newSchedule.setDays(*selectedDays.toTypedArray())
        val bedHr = bedTime.toHour24()
        val wakeHr = wakeTime.toHour24()
        // The sleep and wake times go first: addSetpoint keeps only the points inside them.
        try {
            newSchedule.setWakeTime(wakeHr, wakeTime.minuteValue)
            newSchedule.setSleepTime(bedHr, bedTime.minuteValue)
        } catch (e: Exception) {
            Timber.e(e)
            e.printStackTrace()
        }
        // The test is true when advanceSchedule is null or empty. In that case the schedule gets
        // just two setpoints at temperature, one at bed time and one at wake time. Otherwise only
        // the advanced points are added.
        if (this.advanceSchedule?.isEmpty() != false) {
            newSchedule.addSetpoint(this.temperature, bedHr, bedTime.minuteValue)
            newSchedule.addSetpoint(this.temperature, wakeHr, wakeTime.minuteValue)
        }

        // Each advanced point is added at its own hours and minutes; the safe call makes this a
        // no-op when the list is null.
        advanceSchedule
            ?.forEach { setPoint ->
                newSchedule.addSetpoint(setPoint.temperature, setPoint.dateTime.hours, setPoint.dateTime.minutes)
            }
        newSchedule.warmWakeEnabled = isWarmAwake
        // If setting wake or sleep time fails (above), the error is only logged and the schedule
        // is still returned.
        return newSchedule
    }

    fun setDaysFromString(days: String) {
        // Brackets are stripped, so both "1,3,5" from joinDays and "[1, 3, 5]" from
        // contentToString parse to [1, 3, 5]. An empty piece left by a final comma is dropped, and
        // a blank string gives an empty array. The string itself is stored unchanged, and bleDays
        // keeps its old value.
        daysInArray = if (days.trim{ it <= ' '}.isNotEmpty()) {
            val replace1 = days.replace("[", "")
            val replace2 = replace1.replace("]", "")
            val split = ",".toRegex().split(replace2, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            parseDayNumbers(split)
        } else {
            IntArray(0)
        }
        this.days = days
    }

    /**
     * Unlike setDaysFromString, this also rebuilds bleDays, so all three day fields stay in step.
     */
    fun setDaysFromList(days: List<Int>) {
        daysInArray = days.toIntArray()
        this.days = joinDays(days)
        this.bleDays = toWeekBitmask(days)
    }

    /**
     * Returns the day indexes as a comma list without spaces. For example, [1, 3, 5] prints as
     * "[1, 3, 5]", splitting on brackets leaves "1, 3, 5" at position 1, and removing brackets and
     * spaces gives "1,3,5". An empty array prints "[]", whose pieces are all empty and dropped, so
     * position 1 is absent and the result is "", as it is for null.
     */
    val daysSummary: String get() {
        val result = daysInArray
        if (result != null) {
            val dayMetadata = result.contentToString()
            val regex = Regex(pattern = "[\\[\\]]")
            val split = dayMetadata.split(regex)
            val dropLastWhile = split.dropLastWhile { it.isEmpty() }
            return when {
                dropLastWhile.elementAtOrNull(1) != null -> {
                    val split2 = Regex(pattern = ", ").split(dropLastWhile[1])
                    val dayIsOnThis = split2.dropLastWhile { it.isEmpty() }
                    val str = dayIsOnThis.toTypedArray().contentToString()
                    val regex2 = Regex(pattern = " ")
                    val replace1 = str.replace("[", "")
                    regex2.replace(replace1.replace("]", ""), "")
                }

                else -> ""
            }
        }
        return ""
    }

    private class ScheduleModelCreator: Parcelable.Creator<ScheduleModel> {
        override fun createFromParcel(parcel: Parcel): ScheduleModel {
            // Booleans come back from 1/0 ints, and each list is read as a presence flag, then a
            // size, then that many serialized items. The !! reads expect id, name, device name and
            // type to have been written non-null, as the non-null constructor parameters ensure.
            return ScheduleModel(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                bedTime = parcel.readSerializable() as Time,
                wakeTime = parcel.readSerializable() as Time,
                originalDeviceName = parcel.readString()!!,
                temperature = parcel.readInt(),
                bleDays = parcel.readString(),
                isWarmAwake = parcel.readInt() != 0,
                advanceSchedule = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<AdvanceScheduleModel>(size).apply {
                        for (u in 0 until size) {
                            add(parcel.readSerializable() as AdvanceScheduleModel)
                        }
                    }
                } else null,
                originalAdvancedSchedules = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<AdvanceScheduleModel>(size).apply {
                        for (u in 0 until size) {
                            add(parcel.readSerializable() as AdvanceScheduleModel)
                        }
                    }
                } else null,
                isScheduleActivated = parcel.readInt() != 0,
                days = parcel.readString(),
                daysInArray = parcel.createIntArray(),
                type = parcel.readString()!!,
                isBedTimeReminder = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ScheduleModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeSerializable(bedTime)
        parcel.writeSerializable(wakeTime)
        parcel.writeString(originalDeviceName)
        parcel.writeInt(temperature)
        parcel.writeString(bleDays)
        parcel.writeInt(if (isWarmAwake) 1 else 0)
        // Flag 0 marks a null list, so the reader can tell null from empty. Flag 1 is followed by
        // the size and then each item written through Serializable.
        if (advanceSchedule == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(advanceSchedule!!.size)
            for (schedule in advanceSchedule!!) {
                parcel.writeSerializable(schedule)
            }
        }
        if (originalAdvancedSchedules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(originalAdvancedSchedules!!.size)
            for (originalAdvancedSchedule in originalAdvancedSchedules!!) {
                parcel.writeSerializable(originalAdvancedSchedule)
            }
        }
        parcel.writeInt(if (isScheduleActivated) 1 else 0)
        parcel.writeString(days)
        // writeIntArray accepts null, and createIntArray on the reading side returns null for it,
        // so a null daysInArray survives the round trip.
        parcel.writeIntArray(daysInArray)
        parcel.writeString(type)
        parcel.writeInt(if (isBedTimeReminder) 1 else 0)
    }

}
