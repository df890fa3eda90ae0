/*
 * Declares an empty abstract class with no state or methods.
 */
package com.bririza.ooler_android.schedules;

public abstract class ScheduleBase {}
