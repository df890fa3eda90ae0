package com.bririza.ooler_android.feature.scheduling;

/** Binding variable ids of the feature.scheduling module, which declares none besides _all. */
public class BR {
  public static final int _all = 0;
}
