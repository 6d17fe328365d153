/*
 * Groups stateless helpers for phone numbers, date strings, connectivity checks and window
 * styling, plus a Bundle extension that reads Serializable values. The date helpers depend on each
 * other's layout. todayDate and yesterdayDate produce a fixed US-locale GMT format, and
 * convertDateToObject and convertDateToMonthDay split that same format on spaces. The connectivity
 * and Play services checks report through callbacks rather than return values.
 */
package com.renvibex.callrecorder.presentation.utils

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.renvibex.callrecorder.R
import com.renvibex.callrecorder.presentation.screen.main.model.date.DateObject

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.text.Regex

object Utils {

    /**
     * Matching is by exact string only. The three listed numbers get their own drawables, and any
     * other number, including null, gets no_country.
     */
    fun toImg(number: String?) = if (number != null) {
        when (number) {
            "+15555550100" -> { R.drawable.ca }
            "+447700900000" -> { R.drawable.gb }
            "+420000000001" -> { R.drawable.cz }
            else -> R.drawable.no_country
        }
    } else { R.drawable.no_country }

    /**
     * Picks the grouping by total length. A 13-character string such as "+123456789012" matches
     * twelve digits as 3-2-3-2-2, giving "+123 (45) 678-90-12". Any other length is matched as
     * eleven digits in 1-3-3-2-2 groups, so "12345678901" gives "1 (234) 567-89-01". If the regex
     * finds no match, the input comes back unchanged.
     */
    fun toFormat(number: String): String {
        val regex: Regex = if (number.length == 13) "(\\d{3})(\\d{2})(\\d{3})(\\d{2})(\\d{2})".toRegex()
        else "(\\d{1})(\\d{3})(\\d{3})(\\d{2})(\\d{2})".toRegex()
        return number.replace(regex, replacement = "$1 ($2) $3-$4-$5")
    }

    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val year    = calendar[Calendar.YEAR]
        val month   = calendar[Calendar.MONTH] + 1
        val day     = calendar[Calendar.DAY_OF_MONTH]
        val hour    = calendar[Calendar.HOUR_OF_DAY]
        val min     = calendar[Calendar.MINUTE]
        // The month is shifted up from Calendar's 0-based value and no field is zero-padded, so
        // minute 7 renders as ":7". The result uses local time and is not the layout
        // convertDateToObject reads.
        return "$month-$day-$year-$hour:$min"
    }

    /**
     * Expects the todayDate layout split on spaces: index 1 is the month name, 2 the day, 3 the
     * year and 4 the HH:mm:ss time. The time is split again into hour, minute and second. A
     * shorter string or a non-numeric field throws.
     */
    fun convertDateToObject(date: String): DateObject {
        val splitDate = date.split(" ")
        val time = splitDate[4].split(":")
        return DateObject(splitDate[1], splitDate[2].toInt(), splitDate[3].toInt(), splitDate[4],
            time[0].toInt(), time[1].toInt(), time[2].toInt())
    }

    val todayDate: String get() {
        val calendar = Calendar.getInstance()
        // The US locale keeps weekday and month names in English, and the GMT zone fixes the
        // offset, producing text that convertDateToObject can split.
        val dateFormat = SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+0000")
        return dateFormat.format(calendar.time)
    }

    val yesterdayDate: String get() {
        val calendar = Calendar.getInstance()
        // Calendar.add rolls over month and year boundaries, so on the first of a month this
        // yields the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val dateFormat = SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+0000")
        return dateFormat.format(calendar.time)
    }

    fun convertDateToMonthDay(date: String): String {
        // Carries the same input format requirement as convertDateToObject.
        val dateObject = convertDateToObject(date)
        return "${dateObject.month} ${dateObject.dayOfMonth}"
    }


    private fun Context.isInternetAvailable(): Boolean {
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Having no active network, or no capabilities for it, both count as offline. Otherwise
        // only the internet capability is checked, not whether the connection has been validated.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun Context.isInternetAvailable(onSuccess: () -> Unit, onFailure: () -> Unit) {
        if (this.isInternetAvailable()) {
            onSuccess.invoke()
        } else {
            // onFailure is not called here directly. It is handed to the internet dialog's
            // callback, so it runs only when that dialog invokes it.
            with(Dialog) { showDialogInternet { onFailure.invoke() } }
        }
    }

    fun isGooglePlayServicesAvailable(context: Context, isSuccess: () -> Unit) {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(context)
        // Any result other than SUCCESS only shows a toast and never runs the callback.
        if (result == ConnectionResult.SUCCESS) {
            isSuccess.invoke()
        } else {
            Toast.makeText(context, "Google Service is not available", Toast.LENGTH_SHORT).show();
        }
    }

    fun Window.setFullScreen() {
        // Lets content draw behind the status bar, and with both bars transparent the layout shows
        // through them.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
        navigationBarColor = Color.TRANSPARENT
    }
}

/**
 * Both branches require the key to hold a value of type T, and the call throws instead of
 * returning null. On API 33 and above the typed lookup returns null for a missing or mismatched
 * value and !! throws. Below that, the cast to the non-null T fails on null or on a wrong type.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)!!
    } else {
        @Suppress("DEPRECATION") getSerializable(key) as T
    }
}
