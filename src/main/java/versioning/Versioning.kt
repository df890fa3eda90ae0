package versioning

import com.github.glwithu06.semver.Semver

/** Parses a version string such as "15.4" (a missing minor or patch counts as 0). */
fun String.version(): Semver = Semver.parse(this)
