package com.renvibex.callrecorder.presentation.utils

import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Serializable> Bundle.serializable(key: String): T {
    return if (Build.VERSION.SDK_INT >= 33) {
        // Typed lookup requires API 33; a missing key throws.
        getSerializable(key, T::class.java)!!
    } else {
        // Older path also throws on null or wrong type.
        @Suppress("DEPRECATION") getSerializable(key) as T
    }
}
