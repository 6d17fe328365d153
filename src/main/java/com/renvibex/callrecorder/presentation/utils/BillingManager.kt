/*
 * Wraps a Play Billing client tied to one activity. startConnection builds the client and reports
 * subscription status. subscribe and product look up item details and launch the purchase flow for
 * matching ids, and restorePurchases consumes every owned one-time purchase. All other methods use
 * billingClient, so startConnection must run first; only endConnection checks for this. Detail and
 * consume results come back through this class's own listener callbacks.
 */
package com.renvibex.callrecorder.presentation.utils

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingManager(private val activity: Activity) :
    SkuDetailsResponseListener, ConsumeResponseListener {

    /**
     * Assigned only in startConnection; calling restorePurchases, subscribe or product before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * isSubscriber runs on an IO thread zero or more times: never if setup or the query fails,
     * once with false for an empty list, and otherwise once per returned purchase. New purchase
     * updates go to listener, not to isSubscriber.
     */
    fun startConnection(listener: PurchasesUpdatedListener, isSubscriber: (Boolean) -> Unit) {
        billingClient =
            BillingClient.newBuilder(activity).setListener(listener).enablePendingPurchases().build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The suspending queryPurchasesAsync extension needs a coroutine; this scope
                    // is created inline and not stored, so endConnection does not cancel it.
                    CoroutineScope(Dispatchers.IO).launch {
                        val result = billingClient.queryPurchasesAsync(
                            BillingClient.ProductType.SUBS
                        )

                        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            if (result.purchasesList.isEmpty()) {
                                isSubscriber.invoke(false)
                            }

                            // Reported once per purchase: subscriber only if it is purchased and contains "7.99week"
                            for (purchase in result.purchasesList) {
                                // firstOrNull yields null when the purchase lacks that product,
                                // and let still runs, so such a purchase reports false; for
                                // example, a purchased "7.99week" followed by a "3.99week"
                                // purchase reports true and then false.
                                purchase.products.firstOrNull { it == "7.99week" }.let {
                                    isSubscriber.invoke(
                                        (it != null) &&
                                            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Only logs; no reconnect is attempted here.
            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "[Billing]: Disconnect")
            }
        })
    }

    /**
     * Queries one-time (INAPP) purchases and hands them to handleQueryPurchasesResult for
     * consumption; a failed query is only logged.
     */
    fun restorePurchases() {
        billingClient.queryPurchasesAsync(
            BillingClient.ProductType.INAPP
        ) { billingResult, purchasesList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                handleQueryPurchasesResult(purchasesList)
            } else {
                Log.e(TAG, "Ошибка запроса покупок: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * The listener is called only when the response is OK and the list is non-null; any other
     * outcome is logged and nothing else happens.
     */
    private fun querySkuDetails(
        skuType: String,
        skuList: List<String>,
        listener: SkuDetailsResponseListener
    ) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType).build()

        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            when {
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null -> {
                    listener.onSkuDetailsResponse(skuDetailsList)
                }

                else -> Log.e(
                    TAG,
                    "Ошибка запроса информации о подписках и товарах: ${billingResult.debugMessage}"
                )
            }
        }
    }

    /**
     * Every purchase in the list is consumed, whatever its product or purchase state.
     */
    private fun handleQueryPurchasesResult(purchasesList: List<Purchase>) {
        when {
            purchasesList.isNotEmpty() -> {
                for (purchase in purchasesList) {
                    val purchaseToken = purchase.purchaseToken
                    consumePurchase(purchaseToken)
                }
            }

            else -> Log.d(TAG, "No recovery purchases available")
        }
    }

    private fun consumePurchase(purchaseToken: String) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()

        // Passing this sends each result to onConsumeResponse, one call per token.
        billingClient.consumeAsync(params, this)
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i(TAG, "SUCCSSS!")
        } else {
            Log.e(TAG, "Ошибка потребления покупки: ${billingResult.debugMessage}")
        }
    }

    /**
     * The isInitialized check makes a call before startConnection a no-op, and a client that isn't
     * ready is left untouched.
     */
    fun endConnection() {
        if(::billingClient.isInitialized && billingClient.isReady) {
            billingClient.endConnection()
            Log.i(TAG, "[Billing]: Disconnect")
        }
    }

    /**
     * Looks the ids up as subscriptions; the details arrive in onSkuDetailsResponse, which starts
     * the purchase flow.
     */
    fun subscribe(vararg sku: String) =
        querySkuDetails(BillingClient.ProductType.SUBS, sku.toList(), this)

    fun product(vararg sku: String) =
        querySkuDetails(BillingClient.ProductType.INAPP, sku.toList(), this)


    /**
     * At most two billing flows start per response: one for the first id found in the subscription
     * set and one for "minutes_cr". Unlisted ids are ignored, and an empty list launches nothing.
     */
    override fun onSkuDetailsResponse(skuDetailsList: List<SkuDetails>) {
        skuDetailsList.firstOrNull { skuDetail ->
            skuDetail.sku in setOf(
                "7.99week", "5.99week",
                "7.99week_no_trial", "3.99week", "1.99week", "19.99year"
            )
        }?.let { skuDetail ->
            val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build()
            billingClient.launchBillingFlow(activity, params)
        }

        skuDetailsList.firstOrNull { skuDetail -> skuDetail.sku == "minutes_cr" }
            ?.let { skuDetail ->
                val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build()
                billingClient.launchBillingFlow(activity, params)
            }
    }

    companion object {
        private const val TAG = "BillingManager"
    }

}
