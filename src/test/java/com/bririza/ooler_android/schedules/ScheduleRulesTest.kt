/*
 * Checks the schedule rules that need no running screen. These cover 12-hour clock conversions and
 * window tests on Time, turning a ScheduleModel into the device schedule, and conflict detection
 * between active schedules. They also cover the editor view model's set-point planning and the
 * validation view models for events and names. Validation results arrive as LiveData and are read
 * through read(), which observes the value and drains the main looper first. The last test
 * inflates the schedules navigation graph to check that the generated directions point at the
 * expected destinations.
 */
package com.bririza.ooler_android.schedules

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.bririza.ooler_android.Fahrenheit
import com.bririza.ooler_android.R
import com.bririza.ooler_android.ScheduleNavigationDirections
import com.bririza.ooler_android.Time
import com.bririza.ooler_android.isBetween
import com.bririza.ooler_android.isWithinRange
import com.bririza.ooler_android.schedules.event.Event
import com.bririza.ooler_android.schedules.event.EventViewModel
import com.bririza.ooler_android.schedules.event.EventViewModel.ValidationResult
import com.bririza.ooler_android.schedules.legacy.AdvanceScheduleModel
import com.bririza.ooler_android.schedules.legacy.CreateScheduleViewModel
import com.bririza.ooler_android.schedules.legacy.CreateScheduleViewModel.SetPointValidation
import com.bririza.ooler_android.schedules.legacy.ScheduleModel
import com.bririza.ooler_android.schedules.name.ScheduleNameViewModel
import com.bririza.ooler_android.schedules.name.ScheduleNameViewModel.NameValidationState
import com.bririza.ooler_android.utils.ScheduleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduleRulesTest {
    /**
     * A LiveData built from transformations computes only while observed. An empty forever
     * observer is therefore attached and the main looper idled before value is read.
     */
    private fun <T> LiveData<T>.read(): T? {
        observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    private fun point(time: Time, temperature: Int, prefix: String) = AdvanceScheduleModel().apply {
        advanceScheduleTime = time
        this.temperature = temperature
        prefixDate = prefix
    }

    /**
     * The id doubles as the name; every schedule here is on the one given day and defaults to
     * active.
     */
    private fun night(id: String, bed: Time, wake: Time, day: Int, active: Boolean = true) =
        ScheduleModel(id, id, bed, wake, "Ooler", 68, isScheduleActivated = active).apply { setDaysFromList(listOf(day)) }

    @Test
    fun convertsClockTimes() {
        // 12 AM maps to hour 0 and 12 PM to 12, while an hour already past 12 is kept as is, so
        // Time(21, 5, PM) gives 21, not 33.
        assertEquals(0, Time(12, 30, "AM").toHour24())
        assertEquals(12, Time(12, 0, "PM").toHour24())
        assertEquals(21, Time(21, 5, "PM").toHour24())
        // Decimal hours are the minutes over 60 rounded to two places: 9:05 PM gives 21 + 5/60 =
        // 21.0833, shown as 21.08.
        assertEquals("21.08", Time(9, 5, "PM").formatDecimalHours())
        assertTrue(Time(12, 30, "AM").isBetween(Time(10, 0, "PM"), Time(6, 0, "AM")))
        // isBetween excludes the bedtime itself, while isWithinRange with true includes it. Both
        // wrap past midnight, so 12:30 AM lies inside 10 PM to 6 AM.
        assertFalse(Time(10, 0, "PM").isBetween(Time(10, 0, "PM"), Time(6, 0, "AM")))
        assertTrue(Time(10, 0, "PM").isWithinRange(Time(10, 0, "PM"), Time(6, 0, "AM"), true))
    }

    @Test
    fun turnsAScheduleIntoTheDeviceSchedule() {
        val model = ScheduleModel.createDefault("Ooler").apply {
            advanceSchedule = arrayListOf(
                point(Time(10, 0, "PM"), 68, "02-01-2000"),
                point(Time(12, 30, "AM"), 60, "03-01-2000"),
                point(Time(6, 0, "AM"), 70, "03-01-2000"))
        }
        // The default schedule is on all seven days, so bleDays lists seven ones.
        assertEquals("1, 1, 1, 1, 1, 1, 1", model.bleDays)
        val device = model.toDeviceSchedule()
        assertEquals(7, device.getDays().size)
        // Set points keep their order and come out in 24-hour time, and sleepHour is the bedtime's
        // hour: 22 for 10 PM.
        assertEquals(listOf(22 to 0, 0 to 30, 6 to 0), device.setpoints.map { it.hour to it.minute })
        assertEquals(22, device.sleepHour)

        model.setDaysFromString("[1,3]")
        assertEquals("1,3", model.daysSummary)
        // The bitmask counts from the right: day 1 sets the last of the seven entries and day 3
        // sets the fifth.
        assertEquals("0, 0, 0, 0, 1, 0, 1", ScheduleModel.toWeekBitmask(listOf(1, 3)))
    }

    @Test
    fun findsConflictsBetweenActiveSchedules() {
        val monday = night("a", Time(10, 0, "PM"), Time(6, 0, "AM"), 1)
        // b (11 PM to 7 AM) overlaps the active Monday night. c starts at 7 AM, after that night's
        // 6 AM wake, so it does not. The same overlap as b is ignored when the other schedule, e,
        // is inactive.
        assertFalse(ScheduleConflicts.noConflicts(night("b", Time(11, 0, "PM"), Time(7, 0, "AM"), 1), listOf(monday)))
        assertTrue(ScheduleConflicts.noConflicts(night("c", Time(7, 0, "AM"), Time(9, 0, "AM"), 1), listOf(monday)))
        assertTrue(ScheduleConflicts.noConflicts(night("d", Time(11, 0, "PM"), Time(7, 0, "AM"), 1),
            listOf(night("e", Time(10, 0, "PM"), Time(6, 0, "AM"), 1, active = false))))
        val saturday = night("f", Time(10, 0, "PM"), Time(6, 0, "AM"), 6)
        val sundayMorning = night("g", Time(2, 0, "AM"), Time(5, 0, "AM"), 0)
        // A Saturday night spills into Sunday morning, day 0, so a Sunday 2 to 5 AM schedule
        // collides with it across the end of the week.
        assertEquals(listOf(saturday), ScheduleUtils.findConflictingSchedules(sundayMorning, listOf(saturday)))
        assertFalse(ScheduleConflicts.noConflicts(sundayMorning, listOf(saturday)))
        // Two Saturday nights that overlap conflict as well.
        assertEquals(listOf(saturday), ScheduleUtils.findConflictingSchedules(night("h", Time(11, 0, "PM"), Time(7, 0, "AM"), 6), listOf(saturday)))
    }

    @Test
    fun plansTheEditorsSetPoints() {
        val vm = CreateScheduleViewModel()
        // A published default schedule yields two set points, bedtime and wake, on the two prefix
        // dates.
        vm.publishSchedule(ScheduleModel.createDefault("Ooler"))
        assertEquals(listOf("02-01-2000", "03-01-2000"), vm.setPointsLiveData.value!!.map { it.prefixDate })

        val created = vm.createCustomEvent()
        assertEquals(Time(10, 30, "PM"), created.time)
        assertEquals(68, created.temperature.degrees)

        // 7 AM falls after the 6 AM wake point and is refused. 2 AM lies inside the night and is
        // inserted between bedtime and wake, giving hours 10, 2, 6.
        assertEquals(SetPointValidation.NOT_IN_RANGE, vm.addSetPoint(point(Time(7, 0, "AM"), 60, "")))
        assertEquals(SetPointValidation.ADDED, vm.addSetPoint(point(Time(2, 0, "AM"), 60, "")))
        assertEquals(listOf(10, 2, 6), vm.setPointsLiveData.value!!.map { it.advanceScheduleTime.hour })
        // The schedule LiveData carries the new event only after saveSetPointsToSchedule. The next
        // offered event then follows the last one by 30 minutes, so 2 AM gives 2:30 AM.
        vm.saveSetPointsToSchedule()
        assertEquals(Time(2, 30, "AM"), vm.createCustomEvent().time)
        assertEquals(1, Event.fromAdvanceSchedules(vm.scheduleLiveData.value!!.advanceScheduleList!!).size)
        // An event moved from 2 AM to before midnight sorts before the wake time.
        val moved = Event.fromAdvanceSchedules(vm.setPointsLiveData.value!!).single()
        // Moving the event to 11:30 PM re-sorts by time across midnight, not by hour number, so
        // the hours become 10, 11, 6.
        vm.updateSetPoint(Event.Custom(moved.eventId!!, Time(11, 30, "PM"), Fahrenheit(60)))
        assertEquals(listOf(10, 11, 6), vm.setPointsLiveData.value!!.map { it.advanceScheduleTime.hour })

        vm.setAdvanced(true)
        // Turning advanced mode on sets the last set point's temperature to 104.
        assertEquals(104, vm.setPointsLiveData.value!!.last().temperature)
        vm.removeSetPointsInRange(0..0)
        // Removing range 0..0 drops one entry, leaving two of the three, and a 12:30 AM point can
        // still be added afterwards.
        assertEquals(2, vm.setPointsLiveData.value!!.size)
        assertEquals(SetPointValidation.ADDED, vm.addSetPoint(point(Time(12, 30, "AM"), 60, "")))
    }

    @Test
    fun validatesTheEventTimes() {
        val vm = EventViewModel()
        vm.setWakeTime(Time(6, 0, "AM"))
        vm.setBedtime(Time(6, 0, "AM"))
        // Bedtime and wake time both at 6 AM leave an empty night, which validateBedtime reports
        // as SameAsWakeTime.
        assertEquals(ValidationResult.SameAsWakeTime, vm.validateBedtime.read())

        vm.setBedtime(Time(10, 0, "PM"))
        // The same LiveData is re-read after each input change, so its value tracks the latest
        // custom time.
        val custom = vm.validateCustomEventTime
        vm.setCustomTime(Time(10, 0, "PM"))
        // 10 PM equals the bedtime and counts as outside the window, matching isBetween's
        // exclusive start. 7 AM, after the 6 AM wake, is reported separately as InvalidRange.
        assertEquals(ValidationResult.OutsideSleepWindow, custom.read())
        vm.setCustomTime(Time(7, 0, "AM"))
        assertEquals(ValidationResult.InvalidRange, custom.read())
        // Adds events at 11 PM, 1 AM and 3 AM, each with an id taken from its hour. With
        // setDirty(true) set, a custom time of 1 AM hits the existing 1 AM event and is reported
        // as an overlap.
        vm.setCustomEvents(listOf(11 to "PM", 1 to "AM", 3 to "AM").map { (h, u) -> Event.Custom("$h", Time(h, 0, u), Fahrenheit(60)) })
        vm.setDirty(true)
        vm.setCustomTime(Time(1, 0, "AM"))
        assertEquals(ValidationResult.CustomEventOverlap, custom.read())

        vm.setBedtime(Time(1, 30, "AM"))
        // A bedtime of 1:30 AM passes the 11 PM and 1 AM events, the first two in the list, so
        // their index range 0..1 is reported.
        assertEquals(0..1, (vm.validateBedtime.read() as ValidationResult.CollisionRange).collisionRange)
    }

    @Test
    fun validatesTheName() {
        val vm = ScheduleNameViewModel()
        // The arguments are the current name, the new name and the taken names. Renaming Night to
        // Nap collides, while keeping Nap as Nap is valid even though Nap is in the list.
        assertEquals(NameValidationState.EMPTY, vm.validate(null, "", listOf()).read())
        assertEquals(NameValidationState.COLLISION, vm.validate("Night", "Nap", listOf("Nap")).read())
        assertEquals(NameValidationState.VALID, vm.validate("Nap", "Nap", listOf("Nap")).read())
    }

    @Test
    fun theGraphHoldsTheActionsTheDirectionsName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflating a graph needs a navigator for each destination type it contains. Dialog and
        // fragment navigators are therefore registered first, the fragment one on
        // android.R.id.content.
        val controller = NavHostController(activity).apply {
            navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        val graph = controller.navInflater.inflate(R.navigation.schedules)
        val time = ScheduleNavigationDirections.actionGlobalScheduleTimePicker(Event.Create())
        assertEquals(R.id.scheduleTimePickerFragment, graph.getAction(time.actionId)!!.destinationId)
        val temperature = ScheduleNavigationDirections.actionGlobalScheduleTemperaturePicker(Fahrenheit(70))
        assertEquals(R.id.scheduleTemperaturePickerFragment, graph.getAction(temperature.actionId)!!.destinationId)
        // The null third argument relies on the overview's schedule argument being nullable, which
        // the last assertion checks.
        val toEditor = ScheduleListFragmentDirections.actionScheduleListFragmentToScheduleOverview(arrayOf(), "Ooler", null)
        assertEquals(R.id.scheduleOverviewFragment, graph.findNode(R.id.scheduleListFragment)!!.getAction(toEditor.actionId)!!.destinationId)
        assertTrue(graph.findNode(R.id.scheduleOverviewFragment)!!.arguments.getValue("schedule").isNullable)
    }
}
