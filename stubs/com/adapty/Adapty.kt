// Stand-in for the Adapty SDK entry point: a paywall service with nothing configured, so every
// fetch answers an error.
package com.adapty

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.utils.AdaptyResult

/**
 * The Adapty SDK fetches paywalls and products remotely; these calls never fetch anything.
 */
object Adapty {

    /** No paywall is configured for any placement, so this always answers an error. */
    fun getPaywall(placementId: String, callback: (AdaptyResult<AdaptyPaywall>) -> Unit) {
        callback(AdaptyResult.Error(AdaptyError("No paywall configured for placement \"$placementId\"")))
    }

    /** No products are configured, so this always answers an error. */
    fun getPaywallProducts(
        paywall: AdaptyPaywall,
        callback: (AdaptyResult<List<AdaptyPaywallProduct>>) -> Unit
    ) {
        callback(AdaptyResult.Error(AdaptyError("No products configured")))
    }
}
