package gattcallbacks

import devices.bluetooth.callbacks.StringDataCallback

/** The model number string (0x2A24), NULs removed. */
abstract class ModelNumberCallback : StringDataCallback()
