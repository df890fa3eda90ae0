/*
 * Stages a BLE link passes through, plus the disconnected state.
 */
package com.bririza.devices.core.bluetooth

enum class BleConnectionState {
    SCANNING, CONNECTING, DISCOVERING_SERVICES, INITIALIZING, DISCONNECTED
}
