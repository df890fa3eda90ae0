package gattcallbacks

import devices.bluetooth.callbacks.StringDataCallback

/** The firmware revision string (0x2A26), NULs removed. */
abstract class FirmwareRevisionCallback : StringDataCallback()
