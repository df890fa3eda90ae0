package standin

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.bririza.devices.ooler.firmware.FirmwareApi
import com.bririza.ooler_android.Result2
import converters.ConverterFactories
import java.io.File
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import standin.device.StandInOoler

/*
 * What the tests share about the stand-ins: a user signed in through the sign-in stand-in, the
 * app's firmware API on a local firmware server and releases laid out in its folder, and waits on
 * the main thread's queue for work the local servers answer on their own threads.
 */

/** Signs up, confirms (the mailed link) and signs in ann@example.com; returns the user's id (sub). */
fun signedInUser(context: Context): String {
    val auth = AWSMobileClient.getInstance()
    auth.initialize(context, throwOnError())
    auth.signUp("ann@example.com", "Secret123!", mapOf("email" to "ann@example.com"), null, throwOnError())
    auth.confirmSignUpByMailedLink("ann@example.com")
    auth.signIn("ann@example.com", "Secret123!", null, throwOnError())
    return auth.userAttributes["sub"]!!
}

private fun <T> throwOnError() = object : Callback<T> {
    override fun onResult(result: T) {}
    override fun onError(e: Exception) = throw e
}

/** The app's firmware API on the server at [url] (a LocalFirmwareServer's). */
fun firmwareApi(url: String): FirmwareApi =
    Retrofit.Builder().baseUrl(url).addConverterFactory(ConverterFactories.create()).build().create(FirmwareApi::class.java)

/** The folder of a stable release under a LocalFirmwareServer's [root], made if missing. */
fun releaseFolder(root: File, version: String): File = File(root, "stable/$version").apply { mkdirs() }

/** A stable release under [root] with the stand-in device's firmware images of the version. */
fun release(root: File, version: String, vararg images: String = arrayOf("stack", "app")) {
    val dir = releaseFolder(root, version)
    images.forEach { File(dir, "$it.ebl").writeBytes(StandInOoler.firmwareImage(it, version)) }
}

/**
 * Runs the main thread's queue (no time passing) until [done] holds: checks, runs, pauses
 * [pauseMillis]; at most [rounds] runs and for at most [millis].
 */
fun idleUntil(rounds: Int, pauseMillis: Long, millis: Long = Long.MAX_VALUE, done: () -> Boolean) {
    val start = System.currentTimeMillis()
    repeat(rounds) {
        if (done() || System.currentTimeMillis() - start >= millis) return
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(pauseMillis)
    }
}

/** The last value once one is set that is not Result2.Loading (at most [rounds] runs of 10 ms, for at most [millis]). */
fun <T> LiveData<T>.settled(rounds: Int = Int.MAX_VALUE, millis: Long = Long.MAX_VALUE): T {
    val values = mutableListOf<T>()
    observeForever { values.add(it) }
    idleUntil(rounds, 10, millis) { values.lastOrNull().let { it != null && it !is Result2.Loading } }
    return values.last()
}
