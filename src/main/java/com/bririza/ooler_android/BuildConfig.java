package com.bririza.ooler_android;

import com.bririza.devices.ooler.firmware.FirmwareApi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bririza.ooler_android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prd";
  public static final int VERSION_CODE = 848;
  public static final String VERSION_NAME = "1.6.26";
  public static final String TAG = "OolerApp";
  public static final String URL_ENDPOINT_FITBIT_AUTH = "https://auth.example/fitbit/v1/";
  public static final String URL_ENDPOINT_OTA_FILES = "https://content.dropboxapi.com/2/files/";
  public static final String URL_ENDPOINT_OTA_VERSION = "https://ota.example/v1/api/";
  public static final String SURVEY_URL = "https://survey.example/to/SURVEY_ID";
  public static final long DELAY_BEFORE_START_MILLIS = 2000L;
  public static final long OOLER_BLUETOOTH_TIMEOUT = 5000L;
  public static final long SECONDS_REQUIRED_TO_BE_OPEN = 5L;
  public static final long DAYS_REQUIRED_BETWEEN_ASK = 180L;
  public static final long DAYS_REQUIRED_BEFORE_FIRST_ASK = 7L;
  public static final String OTA_VERSION = "15.4";
  public static final FirmwareApi.FirmwareApiChannel FIRMWARE_CHANNEL = FirmwareApi.FirmwareApiChannel.STABLE;
  public static final FirmwareApi.FirmwareApiEnvironment FIRMWARE_ENVIRONMENT = FirmwareApi.FirmwareApiEnvironment.LOCAL;
}
