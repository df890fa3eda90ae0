package com.bririza.devices.ooler.firmware

import java.io.Serializable

/**
 * Java serialization needs every field a subclass holds to be serializable too.
 */
sealed class FirmwareUpdate : Serializable {

    /**
     * One release as the firmware API lists it: its version ("15.6") and where its two images are
     * downloaded from (the stack image, sent first, and the application image).
     */
    data class Release(
        val version: String,
        val stackUrl: String,
        val appUrl: String,
    ) : FirmwareUpdate()
}
