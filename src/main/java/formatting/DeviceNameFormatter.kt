package formatting

/**
 * Formats an advertised device name for display and matching. It must stay deterministic, since
 * the result is compared with the name stored at registration.
 */
object DeviceNameFormatter {
    fun format(name: String): String = name.trim()
}
