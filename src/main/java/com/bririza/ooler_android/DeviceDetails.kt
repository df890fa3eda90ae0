/*
 * Selected-device record that AppSharePreference stores as Gson JSON.
 */
package com.bririza.ooler_android

data class DeviceDetails(
    val name: String,
    val address: String,
    val originalName: String,
    val deviceId: String
)
