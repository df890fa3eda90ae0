@file:Suppress("unused")

package com.bririza.devices.core.bluetooth

import no.nordicsemi.android.ble.data.Data

/**
 * Common suffix of UUIDs derived from the Bluetooth base UUID; a 16-bit short code is placed between a "0000"
 * prefix and this suffix.
 */
val bluetoothBaseUuidSuffix = "0000-1000-8000-00805F9B34FB"

/**
 * Null when the data has no value. Removes every NUL character, not only trailing padding.
 */
val Data.nullTrimmedString get() = value?.toString(Charsets.UTF_8)?.replace("\u0000", "")

/**
 * Only 1 counts as success.
 */
fun isStatusSuccess(status: Int) = status == 1

fun booleanToInt(value: Boolean) = if (value) 1 else 0

/**
 * Calls block only when all three values are non-null; otherwise returns null without calling it.
 */
fun <A : Any, B : Any, C : Any, R> A?.ifAllNotNull(
    value1: B?,
    value2: C?,
    block: Function3<A, B, C, R>
): R? {
    val value0 = this
    if ((value0 != null) &&
        (value1 != null) &&
        (value2 != null)
    ) {
        return block.invoke(value0, value1, value2)
    }
    return null
}
