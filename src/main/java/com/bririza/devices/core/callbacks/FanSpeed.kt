/*
 * Three fan speed levels with codes 0 to 2; toString maps each code back to that level's name.
 */
package com.bririza.devices.core.callbacks

@Suppress("MayBeConstant")
enum class FanSpeed(val speed: Int) {
    LOW(0),
    MEDIUM(1),
    HIGH(2);

    companion object {}

    override fun toString(): String {
        return when(speed) {
            0 -> "LOW"
            1 -> "MEDIUM"
            2 -> "HIGH"
            else -> {
                "Invalid Value"
            }
        }
    }
}
