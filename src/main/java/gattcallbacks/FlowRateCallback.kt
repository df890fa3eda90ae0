package gattcallbacks

import devices.bluetooth.callbacks.OptionalValueCallback

/** Flow rate, one unsigned byte. */
abstract class FlowRateCallback : OptionalValueCallback()
