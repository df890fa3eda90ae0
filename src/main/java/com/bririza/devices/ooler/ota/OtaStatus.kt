/*
 * Update status values: idle, progress with phase and counts, or a failure.
 */
package com.bririza.devices.ooler.ota

sealed class OtaStatus {

    object Idle: OtaStatus()

    data class Update(val state: OtaState, val finishedAmount: Long, val totalAmount: Long) : OtaStatus()

    data class Error(val exception: Exception?) : OtaStatus()
}
