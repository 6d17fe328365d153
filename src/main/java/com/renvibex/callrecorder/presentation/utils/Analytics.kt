/*
 * Sends app events to Firebase Analytics and the Facebook App Events logger, and caches two
 * identifiers through SharedPrefs. initAnalyticsData stores the Firebase app instance ID and the
 * advertising ID asynchronously, each on its own path, so neither may be stored yet when it
 * returns. Each event method logs fixed event names. The tutorial events go only to Firebase, and
 * all the others go to both services.
 */
package com.renvibex.callrecorder.presentation.utils

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Analytics(private val context: Context) {

    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val facebookAnalytics = AppEventsLogger.newLogger(context)

    fun initAnalyticsData() {
        // The listener runs when the task completes. If the task fails, no instance ID is stored.
        FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener {
            if (it.isSuccessful) {
                SharedPrefs(context).setAppInstanceId(it.result)
            }
        }
        // The advertising ID lookup is a blocking call that the library rejects on the main
        // thread, so it runs on the IO dispatcher. A null ID is skipped rather than stored.
        CoroutineScope(Dispatchers.IO).launch {
            val advertiserId = AdvertisingIdClient.getAdvertisingIdInfo(context).id
            if (advertiserId != null) {
                val sharedPrefs = SharedPrefs(context)
                sharedPrefs.setAdvertiserId(advertiserId)
            }
        }
    }

    fun eventFirstOpen() {
        firebaseAnalytics.logEvent("first_open", null)
        facebookAnalytics.logEvent("App Install")
    }

    fun eventTutorialBegin() {
        firebaseAnalytics.logEvent("tutorial_begin", null)
    }

    fun eventTutorialComplete() {
        firebaseAnalytics.logEvent("tutorial_complete", null)
    }

    fun eventOfferButtonPress() {
        firebaseAnalytics.logEvent("offer_button_press", null)
        facebookAnalytics.logEvent("FB mobile Content View")
    }

    fun eventSubscribe() {
        // Facebook receives the amount as a text parameter named "value". The Firebase event below
        // carries an item ID, a currency and a separate numeric value.
        val params = Bundle()
        params.putString("value", "0$")
        facebookAnalytics.logEvent(
            "fb mobile purchase",
            params
        )

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "7.99week")
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, 0.0)
        FirebaseAnalytics.getInstance(context)
            .logEvent("in_app_purchase", bundle)
    }

    /**
     * Logs the same pair of events as eventSubscribe, with this purchase's item ID and amount.
     */
    fun eventInAppPurchase() {
        val params = Bundle()
        params.putString("value", "2.99$")
        facebookAnalytics.logEvent(
            "fb mobile purchase",
            params
        )

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "minutes_cr")
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, 2.99)
        FirebaseAnalytics.getInstance(context)
            .logEvent("in_app_purchase", bundle)
    }
}
