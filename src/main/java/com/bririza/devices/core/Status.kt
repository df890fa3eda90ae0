/*
 * Three outcomes of an operation: succeeded, failed, or still loading.
 */
package com.bririza.devices.core

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
