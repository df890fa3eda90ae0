package startup

import android.app.Application
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * Start-up work OolerApplication runs once Koin, logging and the sign-in client are up: the
 * ThreeTen time-zone rules that LocalDateTime.now() (rating prompt, DeviceControlActivity) needs.
 */
object AppInitializer {
    @JvmStatic
    fun initialize(application: Application) {
        AndroidThreeTen.init(application)
    }
}
