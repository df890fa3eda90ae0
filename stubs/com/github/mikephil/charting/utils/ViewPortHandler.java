/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.0), which no registry here
 * serves: only the members the app calls, drawn plainly.
 */
package com.github.mikephil.charting.utils;

/** The chart's drawing area; the stand-in keeps no state in it. */
public class ViewPortHandler {
}
