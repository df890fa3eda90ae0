/*
 * Small shared helpers: date parsing and reformatting with US-locale SimpleDateFormat, passing
 * results between navigation destinations through back-stack SavedStateHandles, running a block
 * only when two or three values are non-null, and reading the status bar height. setNavResult
 * writes into the previous back-stack entry's handle, and the fragment that is shown again reads
 * the value from its own current entry with getNavResult or observeNavResult.
 */
@file:JvmName("AppUtilsKt")

package com.bririza.ooler_android

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun parseDate(dateStart: String, dateFormat: String): Date? {
    val formatter = SimpleDateFormat(dateFormat, Locale.US)
    return try {
        formatter.parse(dateStart)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}


fun formatDate(date: String, inputPattern: String, outputPattern: String): String {
    return try {
        val inputFormat = SimpleDateFormat(inputPattern, Locale.US)
        // Text containing "IST" is parsed in that zone; any other input is parsed in the device's
        // default zone.
        if (date.contains("IST")) {
            inputFormat.timeZone = TimeZone.getTimeZone("IST")
        }
        val date = inputFormat.parse(date) ?: throw Exception("Invalid date format")

        val outputFormat = SimpleDateFormat(outputPattern, Locale.US)
        // Any failure while parsing or formatting prints the stack trace and returns "--" instead
        // of throwing.
        return outputFormat.format(date)
            .replace("am", "AM")
            .replace("pm", "PM")
    } catch (exception: Exception) {
        exception.printStackTrace()

        "--"
    }
}
fun <T> Fragment.getNavResult(handle: String): T? {
    return findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(handle)
}

fun <T> Fragment.observeNavResult(handle: String, onResult: (result: T) -> Unit) {
    // Nothing is observed when there is no current entry; the observer follows viewLifecycleOwner,
    // so it stops when the view is destroyed.
    findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
        savedStateHandle.getLiveData<T>(handle)?.observe(viewLifecycleOwner) { result ->
            onResult(result)
        }
    }
}

fun <T1, T2, T3, R> withNonNull3(
    item1: T1?,
    item2: T2?,
    item3: T3?,
    block: (T1, T2, T3) -> R
): R? {
    // If any argument is null, block is not run and the result is null.
    return if (item1 == null || item2 == null || item3 == null) {
        null
    } else {
        block(item1, item2, item3)
    }
}

fun <T1, T2, R> withNonNull2(
    item1: T1?,
    item2: T2?,
    block: (T1, T2) -> R
): R? {
    return if (item1 == null || item2 == null) {
        null
    } else {
        block(item1, item2)
    }
}


fun <T> Fragment.setNavResult(handle: String, data: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(handle, data)
}

fun Activity.getStatusBarHeight(): Int {
    var result = 0
    // Returns 0 when the platform has no status_bar_height dimension.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }

    return result
}
