package gattcallbacks

import devices.bluetooth.callbacks.OptionalValueCallback

/** Relative humidity in percent, one unsigned byte. */
abstract class RelativeHumidityCallback : OptionalValueCallback()
