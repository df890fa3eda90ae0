package com.bririza.devices.ooler.ota

/**
 * Stack or app is chosen by file name: stack.ebl means stack, and any other name means app.
 */
enum class OtaState {

    /**
     * The stack firmware is being sent to the device.
     */
    SENDING_STACK,

    /**
     * The application firmware is being sent to the device.
     */
    SENDING_APP,

    /**
     * The application firmware is being downloaded.
     */
    DOWNLOADING_APP,

    /**
     * The stack firmware is being downloaded.
     */
    DOWNLOADING_STACK

}
