/*
 * Empty abstract class with no members and no declared superclass.
 */
package com.bririza.ooler_android.fragments;

public abstract class BaseScreenFragment {
}
