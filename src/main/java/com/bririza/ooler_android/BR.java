package com.bririza.ooler_android;

/**
 * Binding variable ids, as the data-binding compiler would generate them: 0 is _all, the rest in
 * alphabetical order; DataBinderMapperImpl.InnerBrLookup and every setVariable use these numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int addDeviceIntroInfo = 1;

  public static final int bleDeviceDetails = 2;

  public static final int callback = 3;

  public static final int description = 4;

  public static final int deviceDescription = 5;

  public static final int deviceName = 6;

  public static final int deviceViewModel = 7;

  public static final int from = 8;

  public static final int header = 9;

  public static final int instruction = 10;

  public static final int label = 11;

  public static final int notification = 12;

  public static final int pos = 13;

  public static final int scheduleModel = 14;

  public static final int stringWithTime = 15;

  public static final int tempValue = 16;

  public static final int temperature = 17;

  public static final int time = 18;

  public static final int title = 19;

  public static final int value = 20;
}
