package com.bririza.devices.ooler.firmware

import java.io.Serializable

/**
 * Java serialization needs every field a subclass holds to be serializable too.
 */
sealed class FirmwareUpdate : Serializable
