package com.bririza.devices.ooler.firmware

/** The firmware API's answer: the matching releases, newest first. */
typealias FirmwareResponse = List<FirmwareUpdate.Release>
