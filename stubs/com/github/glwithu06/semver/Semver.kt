// Stand-in for com.github.glwithu06.semver:semver (Semver.kt; not served by Maven Central): the
// Semver data class with only the members the app calls. Parsing and ordering follow Semantic
// Versioning 2.0.0: numeric major, minor, patch, then pre-release identifiers (a version with them
// ranks below the same version without); build metadata is read and ignored.
package com.github.glwithu06.semver

data class Semver(
    val major: String = "0",
    val minor: String = "0",
    val patch: String = "0",
    val prereleaseIdentifiers: List<String> = emptyList(),
) : Comparable<Semver> {

    override fun compareTo(other: Semver): Int {
        for ((a, b) in listOf(major to other.major, minor to other.minor, patch to other.patch)) {
            val c = a.toBigInteger().compareTo(b.toBigInteger())
            if (c != 0) return c
        }
        if (prereleaseIdentifiers.isEmpty() || other.prereleaseIdentifiers.isEmpty()) {
            return other.prereleaseIdentifiers.size.coerceAtMost(1) - prereleaseIdentifiers.size.coerceAtMost(1)
        }
        for ((a, b) in prereleaseIdentifiers.zip(other.prereleaseIdentifiers)) {
            val an = a.toBigIntegerOrNull()
            val bn = b.toBigIntegerOrNull()
            val c = when {
                an != null && bn != null -> an.compareTo(bn)
                an != null -> -1
                bn != null -> 1
                else -> a.compareTo(b)
            }
            if (c != 0) return c
        }
        return prereleaseIdentifiers.size.compareTo(other.prereleaseIdentifiers.size)
    }

    override fun toString(): String =
        "$major.$minor.$patch" +
            (if (prereleaseIdentifiers.isEmpty()) "" else "-" + prereleaseIdentifiers.joinToString("."))

    companion object {
        private val PATTERN = Regex(
            """^v?(0|[1-9]\d*)(?:\.(0|[1-9]\d*))?(?:\.(0|[1-9]\d*))?(?:-([0-9A-Za-z-]+(?:\.[0-9A-Za-z-]+)*))?(?:\+([0-9A-Za-z-]+(?:\.[0-9A-Za-z-]+)*))?$"""
        )

        /**
         * Parses "1.2.3-beta.1+build" leniently: a missing minor or patch counts as 0 (so "15.4"
         * is 15.4.0). Throws IllegalArgumentException for anything else.
         */
        fun parse(version: String): Semver {
            val m = PATTERN.matchEntire(version.trim())
                ?: throw IllegalArgumentException("Invalid version: $version")
            val (major, minor, patch, pre) = m.destructured
            return Semver(
                major,
                minor.ifEmpty { "0" },
                patch.ifEmpty { "0" },
                if (pre.isEmpty()) emptyList() else pre.split('.'),
            )
        }
    }
}
