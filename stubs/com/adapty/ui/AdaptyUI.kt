// Stand-in for the Adapty paywall UI: no view configuration exists, and the paywall view shows
// nothing.
package com.adapty.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver
import com.adapty.utils.AdaptyResult

object AdaptyUI {

    /** No paywall has a view configuration, so this always answers an error. */
    fun getViewConfiguration(
        paywall: AdaptyPaywall,
        callback: (AdaptyResult<LocalizedViewConfiguration>) -> Unit
    ) {
        callback(AdaptyResult.Error(AdaptyError("No view configuration for this paywall")))
    }

    /** Answers an empty view; no events ever reach the listener. */
    fun getPaywallView(
        activity: Activity,
        viewConfig: LocalizedViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        eventListener: AdaptyUiEventListener,
        insets: AdaptyPaywallInsets,
        personalizedOfferResolver: AdaptyUiPersonalizedOfferResolver,
    ): AdaptyPaywallView = AdaptyPaywallView(activity)

    class LocalizedViewConfiguration private constructor()

    sealed class Action {
        object Close : Action()

        class Custom(val customId: String) : Action()

        class OpenUrl(val url: String) : Action()
    }
}

class AdaptyPaywallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)

class AdaptyPaywallInsets private constructor() {
    companion object {
        @JvmField
        val NONE = AdaptyPaywallInsets()
    }
}
