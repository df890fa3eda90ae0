/*
 * Models schedule events as a sealed Parcelable hierarchy so they can be passed through Android
 * parcels. Bedtime, Waketime and Custom carry an id, a time and a temperature, while Create
 * carries none and leaves the shared base values null. Each subclass writes its fields in a fixed
 * order in writeToParcel, and its CREATOR object reads them back in that same order. The companion
 * turns a list of AdvanceScheduleModel set points into Custom events.
 */
package com.bririza.ooler_android.schedules.event

import android.os.Parcel
import android.os.Parcelable
import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel
import timber.log.Timber

sealed class Event(
    open val id: String? = null,
    open val time: Time? = null,
    open val temperature: Fahrenheit? = null,
): Parcelable {
    /**
     * Returns the base id, which is null for Create and non-null for the three data classes, since
     * they override id with a String.
     */
    val eventId get() = id


    data class Bedtime(
        override val id: String,
        override val time: Time,
        override val temperature: Fahrenheit
    ) : Event(id, time, temperature) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Bedtime> = BedtimeCreator
        }

        /**
         * Reads id, then time as a Serializable, then temperature with this class's class loader,
         * matching the write order in writeToParcel; a missing value throws at the !! checks.
         */
        object BedtimeCreator : Parcelable.Creator<Bedtime> {
            override fun createFromParcel(parcel: Parcel): Bedtime =
                Bedtime(parcel.readString()!!, parcel.readSerializable()!! as Time, parcel.readParcelable<Fahrenheit>(Bedtime::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Bedtime?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        /**
         * This write order must stay the same as the read order in BedtimeCreator, or the fields
         * are read into the wrong places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeSerializable(time)
            parcel.writeParcelable(temperature, flags)
        }
    }

    /**
     * Temperature defaults to Fahrenheit(68) when the caller omits it; isWarm is the only field
     * that Bedtime and Custom do not have.
     */
    data class Waketime(
        override val id: String,
        override val time: Time,
        override val temperature: Fahrenheit = Fahrenheit(68),
        val isWarm: Boolean
    ) : Event(id, time, temperature) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Waketime> = WaketimeCreator
        }

        object WaketimeCreator : Parcelable.Creator<Waketime> {
            /**
             * Reads the same three fields as Bedtime, then one int for isWarm, where any non-zero
             * value gives true.
             */
            override fun createFromParcel(parcel: Parcel): Waketime =
                Waketime(parcel.readString()!!, parcel.readSerializable()!! as Time, parcel.readParcelable<Fahrenheit>(Waketime::class.java.classLoader)!!, parcel.readInt() != 0)

            override fun newArray(size: Int): Array<Waketime?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        /**
         * isWarm must stay last because createFromParcel reads it after the temperature; it is
         * stored as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeSerializable(time)
            parcel.writeParcelable(temperature, flags)
            parcel.writeInt(if (isWarm) 1 else 0)
        }
    }

    data class Custom(
        override val id: String,
        override val time: Time,
        override val temperature: Fahrenheit
    ) : Event(id, time, temperature) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = CustomCreator
        }

        object CustomCreator : Parcelable.Creator<Custom> {
            /**
             * Reads the same three fields in the same order as Bedtime.
             */
            override fun createFromParcel(parcel: Parcel): Custom =
                Custom(parcel.readString()!!, parcel.readSerializable() as Time, parcel.readParcelable<Fahrenheit>(Custom::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Custom?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeSerializable(time)
            parcel.writeParcelable(temperature, flags)
        }
    }

    /**
     * Carries no id, time or temperature, so every inherited property stays null.
     */
    class Create() : Event() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Create> = CreateCreator
        }

        object CreateCreator : Parcelable.Creator<Create> {
            /**
             * Consumes the single int that writeToParcel writes so the parcel position stays in
             * step, then ignores it and returns a fresh Create.
             */
            override fun createFromParcel(parcel: Parcel): Create {
                parcel.readInt()
                return Create()
            }

            override fun newArray(size: Int): Array<Create?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    }

    /**
     * takeIf gives null for lists of two or fewer set points, so those end as an empty list. For
     * five set points, subList(1, 4) keeps indices 1 to 3.
     */
    companion object {
        // The first and last set points are bedtime and wake time, the ones in between become custom events
        fun fromAdvanceSchedules(advanceSchedule: List<AdvanceScheduleModel>): List<Custom> =
                advanceSchedule
                        .takeIf { it.count() > 2 }
                        ?.let { advanceScheduleModels ->
                            advanceScheduleModels
                                    .subList(1, advanceScheduleModels.lastIndex)
                                    .map {
                                        Timber.tag("OolerApp").d("Adding custom event: ${it.getAdvanceScheduleTime()}")
                                        // Each kept set point keeps its model id and time, and its
                                        // temperature is converted with toInt() before it is
                                        // wrapped in Fahrenheit.
                                        Custom(
                                                id = it.getAdvanceScheduleAwsId(),
                                                time = it.getAdvanceScheduleTime(),
                                                temperature = Fahrenheit(it.getTemperature().toInt()))
                                    }
                        }
                        ?: emptyList()
    }
}
