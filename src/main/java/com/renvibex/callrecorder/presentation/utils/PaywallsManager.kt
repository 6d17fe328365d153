/*
 * Loads paywall data from the Adapty SDK for four placements and shows paywall views, routing the
 * SDK's UI events back to callbacks supplied by the caller. initAll starts four coroutines on the
 * main dispatcher, and each one turns the callback chain getPaywall, getProducts, getViewConfig
 * into a single suspending call through getAllAsync. show stores the purchase-success and close
 * callbacks in fields, and the listener overrides below read those fields later. updatePlacements
 * changes the placement ids and clears the flag that blocks repeat loads.
 */
package com.renvibex.callrecorder.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver
import com.adapty.utils.AdaptyResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PaywallsManager(private val activity: Activity) : AdaptyUiEventListener {
    companion object {
        var defaultPlacementOnboarding: String = "onboarding"
        var defaultPlacementOnStart: String = "on_start"
        var defaultPlacementRecButton: String = "rec_button"
        var defaultPlacementMainMenu: String = "main_menu"
    }

    private val TAG = "AF_DEBUG"

    /**
     * Instance placement ids passed to Adapty.getPaywall; they start from these literals and
     * change only through updatePlacements.
     */
    private var placementOnboarding = "onboarding"
    private var placementOnStart = "on_start"
    private var placementRecButton = "rec_button"
    private var placementMainMenu = "main_menu"

    /**
     * Set on the first initAll and cleared only by updatePlacements, so a second initAll in
     * between does nothing and its onSuccess is never called.
     */
    private var isInitAllProcess = false

    fun updatePlacements(
        onboarding: String? = null,
        onStart: String? = null,
        recButton: String? = null,
        mainMenu: String? = null
    ) {
        // A null argument keeps the current id, e.g. updatePlacements(recButton = "x") changes
        // only placementRecButton.
        onboarding?.let { placementOnboarding = it }
        onStart?.let { placementOnStart = it }
        recButton?.let { placementRecButton = it }
        mainMenu?.let { placementMainMenu = it }
        // Clearing the guard lets the next initAll load again with the new ids.
        isInitAllProcess = false
    }

    fun initAll(onSuccess: (List<PaywallModel>) -> Unit) {
        if (!isInitAllProcess) {
            val list = arrayListOf<PaywallModel>()
            isInitAllProcess = true
            // Runs on the main dispatcher, so onSuccess is invoked on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // awaitAll returns results in argument order, so the list is always onboarding, on
                // start, rec button, main menu at indexes 0 to 3. If any load never resumes,
                // onSuccess is never called.
                awaitAll(
                    async {
                        getAllAsync(placementOnboarding)
                    },
                    async {
                        getAllAsync(placementOnStart)
                    },
                    async {
                        getAllAsync(placementRecButton)
                    },
                    async {
                        getAllAsync(placementMainMenu)
                    },
                ).let {
                    list.addAll(it)
                    onSuccess(list)
                }
            }
        }
    }

    suspend fun getAllAsync(placementId: String): PaywallModel {
        // Suspends until getAll delivers a model; when getAll never calls back, this coroutine
        // stays suspended.
        return suspendCoroutine { continuation ->
            getAll(placementId) {
                continuation.resume(it)
            }
        }
    }

    private fun getAll(
        placementId: String,
        onLoaded: (PaywallModel) -> Unit
    ) {
        // These locals are captured by the nested lambdas and are each assigned before they are
        // read.
        var paywall: AdaptyPaywall
        var products: List<AdaptyPaywallProduct>?
        var viewConfig: AdaptyUI.LocalizedViewConfiguration
        // Products and view config both depend on the loaded paywall, so the steps are nested. An
        // error on the paywall or view-config step only logs and stops the chain without calling
        // onLoaded, while a products error passes null and lets the chain go on.
        getPaywall(placementId) {
            paywall = it
            getProducts(it) { list ->
                products = list
                getViewConfig(it) { config ->
                    viewConfig = config
                    onLoaded(PaywallModel(paywall, products, viewConfig))
                }
            }
        }
    }

    fun show(
        paywallModel: PaywallModel,
        onShow: (view: AdaptyPaywallView) -> Unit,
        onPurchaseSuccess: (Context) -> Unit,
        onClose: (Context) -> Unit,
    ) {
        // Each call overwrites these fields, so events from any view go to the callbacks of the
        // latest show.
        this.onPurchaseSuccess = onPurchaseSuccess
        this.onClosePaywall = onClose
        // Passing this as the event listener sends the view's actions, purchase and restore events
        // to the overrides below.
        onShow(
            AdaptyUI.getPaywallView(
                activity,
                paywallModel.viewConfig,
                paywallModel.products,
                this,
                AdaptyPaywallInsets.NONE,
                AdaptyUiPersonalizedOfferResolver.DEFAULT,
            )
        )
    }

    private fun getPaywall(placementId: String, onSuccess: (AdaptyPaywall) -> Unit) {
        Adapty.getPaywall(placementId) { result ->
            if (result is AdaptyResult.Error) {
                Log.e(TAG, "PaywallsManager: Error Paywall: ${result.error.localizedMessage}")
            } else if (result is AdaptyResult.Success) {
                onSuccess(result.value)
            }
        }
    }

    private fun getViewConfig(
        paywall: AdaptyPaywall,
        onSuccess: (AdaptyUI.LocalizedViewConfiguration) -> Unit
    ) {
        AdaptyUI.getViewConfiguration(paywall) { result ->
            if (result is AdaptyResult.Success) {
                onSuccess(result.value)
            } else if (result is AdaptyResult.Error) {
                Log.e(TAG, "PaywallsManager: Error View Config: ${result.error.localizedMessage}")
            }
        }
    }

    private fun getProducts(
        paywall: AdaptyPaywall,
        onSuccess: (List<AdaptyPaywallProduct>?) -> Unit
    ) {
        Adapty.getPaywallProducts(paywall) { result ->
            if (result is AdaptyResult.Success) {
                onSuccess(result.value)
            } else if (result is AdaptyResult.Error) {
                Log.e(TAG, "PaywallsManager: Error Products: ${result.error.localizedMessage}")
                // Null lets the view config still load, which gives a PaywallModel with null
                // products.
                onSuccess(null)
            }
        }
    }

    /**
     * Null until show is called, so close events before then do nothing.
     */
    private var onClosePaywall: ((context: Context) -> Unit)? = null

    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
        if (action is AdaptyUI.Action.Close) {
            // A Close action reaches the same callback as onPaywallClosed, which passes the
            // activity as context instead.
            onClosePaywall?.invoke(context)
        } else if (action is AdaptyUI.Action.Custom) {
            Log.d(TAG, "PaywallsManager: Action.Custom performed")
        } else if (action is AdaptyUI.Action.OpenUrl) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url)))
        }
    }

    override fun onAwaitingSubscriptionUpdateParams(
        product: AdaptyPaywallProduct,
        context: Context,
        onSubscriptionUpdateParamsReceived: AdaptyUiEventListener.SubscriptionUpdateParamsCallback
    ) {
        // Answers with null, supplying no subscription update parameters.
        onSubscriptionUpdateParamsReceived.invoke(null)
    }

    override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean {
        Log.e(TAG, "PaywallsManager: onLoadingProductsFailure: ${error.localizedMessage}")
        return false
    }

    override fun onPaywallClosed() {
        onClosePaywall?.invoke(activity)
    }

    override fun onPaywallShown(context: Context) {

    }

    override fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {

    }

    override fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {

    }

    override fun onPurchaseFinished(
        purchaseResult: AdaptyPurchaseResult,
        product: AdaptyPaywallProduct,
        context: Context
    ) {
        // Only a successful purchase reaches onPurchaseSuccess; canceled and pending results fall
        // through without any action.
        if (purchaseResult is AdaptyPurchaseResult.Success) {
            purchaseResult.profile
            onPurchaseSuccess?.invoke(context)
        } else if (purchaseResult is AdaptyPurchaseResult.UserCanceled) {

        } else if (purchaseResult is AdaptyPurchaseResult.Pending) {

        }
    }

    override fun onPurchaseFailure(
        error: AdaptyError,
        product: AdaptyPaywallProduct,
        context: Context
    ) {
        Log.e(TAG, "PaywallsManager: onPurchaseFailure: ${error.localizedMessage}")
    }

    override fun onRenderingError(error: AdaptyError, context: Context) {
        Log.e(TAG, "PaywallsManager: onRenderingError: ${error.localizedMessage}")
    }

    override fun onRestoreFailure(error: AdaptyError, context: Context) {
        Log.e(TAG, "PaywallsManager: onRestoreFailure: ${error.localizedMessage}")
    }

    override fun onRestoreStarted(context: Context) {

    }

    override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {

    }

    /**
     * Set by show; before that, a finished purchase invokes nothing.
     */
    private var onPurchaseSuccess: ((Context) -> Unit)? = null
    /**
     * Result of one placement load. products is null when fetching products failed; show passes
     * only viewConfig and products to the view.
     */
    data class PaywallModel(
        val paywall: AdaptyPaywall,
        val products: List<AdaptyPaywallProduct>? = null,
        val viewConfig: AdaptyUI.LocalizedViewConfiguration,
    )
}
