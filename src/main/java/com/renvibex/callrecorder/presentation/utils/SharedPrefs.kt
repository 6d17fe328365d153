/*
 * Persists the app's settings and identifiers in a private preferences file named "settings", and
 * exposes each value as a setter and getter pair keyed by a constant or a string literal. Every
 * write goes through apply(), so later reads in this process see the new value at once while the
 * disk write finishes in the background. Getters fall back to fixed defaults when a key is absent.
 * The number getter and getVIP derive or decode their values instead of returning the stored
 * string as is.
 */
package com.renvibex.callrecorder.presentation.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvibex.callrecorder.presentation.screen.subscribe.model.VIPModel

import java.time.LocalDateTime

class SharedPrefs(val context: Context) {

    /**
     * The file is opened on first use, so constructing SharedPrefs does no disk work, and every
     * accessor below shares this one instance.
     */
    private val sPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    private val CURRENT_NUMBER = "currentNumber"
    private val NOTIFICATION = "notification"
    private val FCM_TOKEN = "fcmToken"
    private val SUBSCRIBER = "isSubscriber"
    private val IS_FIRST_JOIN = "isFirstJoin"

    fun isNotification(value: Boolean) {
        sPrefs.edit().putBoolean(NOTIFICATION, value).apply()
    }

    fun isNotification(): Boolean {
        // Defaults to true, so notifications count as on until they are explicitly turned off.
        return sPrefs.getBoolean(NOTIFICATION, true)
    }

    // Falls back to a random number from the config and stores it
    var number: String
        get() {
            // The fallback assigns through the setter and then reads the property again. That
            // second read finds the stored value because apply() updates the in-memory map at
            // once, so the random pick happens only once and then stays stable. An empty
            // Config.arrayNumbers makes random() throw.
            return sPrefs.getString(CURRENT_NUMBER, null) ?: run {
                number = Config.arrayNumbers.random()
                number
            }
        }
        set(value) {
            sPrefs.edit().putString(CURRENT_NUMBER, value).apply()
        }

    fun saveAlarmDate(value: LocalDateTime) {
        val data = Gson().toJson(value)
        // This key literal must match the one getAlarmDate reads.
        sPrefs.edit().putString("alarmDate", data).apply()
    }

    /**
     * Parses the JSON stored by saveAlarmDate under "alarmDate"; null until one is saved.
     */
    fun getAlarmDate(): LocalDateTime? {
        return Gson().fromJson(
            sPrefs.getString("alarmDate", null),
            object : TypeToken<LocalDateTime>() {}
        )
    }

    fun saveFCMToken(value: String) {
        sPrefs.edit().putString(FCM_TOKEN, value).apply()
    }

    fun getFCMToken(): String? {
        return sPrefs.getString(FCM_TOKEN, null)
    }

    fun isSubscriber(value: Boolean) {
        sPrefs.edit().putBoolean(SUBSCRIBER, value).apply()
    }

    fun isSubscriber(): Boolean {
        // An absent key reads as not subscribed.
        return sPrefs.getBoolean(SUBSCRIBER, false)
    }

    fun isFirstJoin(value: Boolean) {
        sPrefs.edit().putBoolean(IS_FIRST_JOIN, value).apply()
    }

    /**
     * Reads the flag without clearing it, so the callback runs on every call until
     * isFirstJoin(false) is stored. An absent key counts as a first join.
     */
    fun isFirstJoin(isSuccess: () -> Unit) {
        val isFirstJoin: Boolean = sPrefs.getBoolean(IS_FIRST_JOIN, true)
        if (isFirstJoin) {
            isSuccess()
        }
    }

    fun isFirstJoin(): Boolean {
        return sPrefs.getBoolean(IS_FIRST_JOIN, true)
    }

    fun setAppInstanceId(value: String?) {
        // Storing null removes the key, so getAppInstanceId returns null again.
        sPrefs.edit().putString("appInstanceId", value).apply()
    }

    fun getAppInstanceId(): String? {
        return sPrefs.getString("appInstanceId", null)
    }

    fun isPermissionGiven(value: Boolean) {
        sPrefs.edit().putBoolean("permissionStatus", value).apply()
    }

    fun isPermissionGiven(): Boolean {
        return sPrefs.getBoolean("permissionStatus", false)
    }

    fun setAdvertiserId(value: String) {
        sPrefs.edit().putString("advertiserId", value).apply()
    }

    fun getAdvertiserId(): String? {
        return sPrefs.getString("advertiserId", null)
    }

    fun saveVIP(value: String) {
        sPrefs.edit().putString("vip", value).apply()
    }

    /**
     * Delivers the result synchronously through the callback: null when nothing was saved,
     * otherwise the JSON stored by saveVIP parsed into VIPModel. Malformed JSON makes Gson throw.
     */
    fun getVIP(onSuccess: (VIPModel?) -> Unit) {
        val value = sPrefs.getString("vip", null)
        val vip =
            if (value != null) Gson().fromJson(
                value,
                VIPModel::class.java
            ) else null
        onSuccess.invoke(vip)
    }

}
