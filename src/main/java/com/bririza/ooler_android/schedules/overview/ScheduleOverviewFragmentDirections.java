/*
 * Defines no navigation actions: the class is abstract and has no members.
 */
package com.bririza.ooler_android.schedules.overview;

public abstract class ScheduleOverviewFragmentDirections {

}
