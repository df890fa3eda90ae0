/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.bririza.ooler_android.schedules.overview;

public abstract class AbstractOverviewV {
}
