/*
 * Small helpers for Android screens: checking MAC address text, opening the app's store page with
 * a web fallback, showing single-button info or warning dialogs, and trimming leading zeros in
 * dotted version text.
 */
package com.bririza.ooler_android.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.bririza.ooler_android.R
import java.util.regex.Pattern

fun String.isValidMacAddress(): Boolean {
    // Requires six two-hex-digit groups joined by ':' or '-', and the ^ and $ anchors make find()
    // match only the whole string; mixed separators such as "AA:BB-CC:DD-EE:FF" also pass.
    val pattern = Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$")
    val matcher = pattern.matcher(this)

    return matcher.find()
}

fun Activity.openPlayStore() {
    // The market URI needs a store app to handle it; when startActivity throws, the same page is
    // opened as an https URL instead.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: Exception) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

fun AlertDialog.Builder.showInfoDialog() {
    // The Done button only dismisses the dialog, and show() builds and displays it with any title
    // already set on this builder.
    this.setPositiveButton(R.string.done) { dialog, _ ->
        dialog.dismiss()
    }
    this.setMessage(R.string.temp_desc)
    this.show()
}

fun AlertDialog.Builder.showWarningDialog() {
    this.setPositiveButton(R.string.done) { dialog, _ ->
        dialog.dismiss()
    }
    this.setMessage(R.string.device_not_connected)
    this.show()
}

/**
 * Strips leading '0's from each delimiter-separated part. A part made only of '0's becomes a
 * single "0", so "01.002.0" becomes "1.2.0".
 */
fun String.trimLeadingZeroes(delimiter: String = "."): String {
    return this.split(delimiter)
        .joinToString(delimiter) { component ->
            component.dropWhile { it == '0' }.ifEmpty { component.take(1) }
        }
}
