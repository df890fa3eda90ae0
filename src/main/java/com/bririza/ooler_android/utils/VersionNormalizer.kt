package com.bririza.ooler_android.utils

/**
 * A firmware version as the device or the firmware API writes it, in the form Semver parses:
 * blanks, NULs and a leading "v" dropped, and the leading zeros of each number ("v15.04" → "15.4").
 */
fun String.normalizeVersion(): String =
    trim { it.isWhitespace() || it == '\u0000' }
        .removePrefix("v").removePrefix("V")
        .split('.')
        .joinToString(".") { part -> part.trimStart('0').let { if (it.isEmpty() || !it[0].isDigit()) "0$it" else it } }
