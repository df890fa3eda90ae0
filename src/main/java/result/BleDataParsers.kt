package result

import com.bririza.devices.core.Status

/**
 * The one status/data/message wrapper of the device layer: every reading, write outcome and
 * view-model result is posted as one of these.
 */
data class BleDataParsers<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): BleDataParsers<T> = BleDataParsers(Status.SUCCESS, data, null)

        fun <T> error(message: String?, data: T?): BleDataParsers<T> =
            BleDataParsers(Status.ERROR, data, message)

        fun error(message: String? = null): BleDataParsers<Nothing> = error(message, null)

        fun <T> loading(data: T?): BleDataParsers<T> = BleDataParsers(Status.LOADING, data, null)

        fun loading(): BleDataParsers<Nothing> = loading(null)

        /** A completed request that carries no data. */
        fun empty(): BleDataParsers<Nothing> = success(null)

        fun failure(): BleDataParsers<Nothing> = error()
    }
}
