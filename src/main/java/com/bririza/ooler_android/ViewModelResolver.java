package com.bririza.ooler_android;

import androidx.lifecycle.t_2;

/**
 * Looks up a t_2 by class name; unknown-name handling is left to implementers.
 */
public interface ViewModelResolver {
   t_2 resolveViewModel(String className);
}
