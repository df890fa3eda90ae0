package version

import com.bririza.ooler_android.utils.normalizeVersion
import com.github.glwithu06.semver.Semver
import versioning.version

/**
 * A firmware version as the firmware API groups its releases: a lookup names the release line by
 * the version's major number (as DeviceViewModel.setOtaUpdateStatus does for the required version).
 */
class Version private constructor(private val semver: Semver) {

    /** The release line, as the firmware API's "major" parameter takes it ("15.4" → "15"). */
    fun toVersionString(): String = semver.major

    companion object {
        fun parse(text: String): Version = Version(text.normalizeVersion().version())
    }
}
