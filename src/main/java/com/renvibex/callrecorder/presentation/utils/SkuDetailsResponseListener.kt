/*
 * Declares a callback that receives a list of billing SkuDetails.
 */
package com.renvibex.callrecorder.presentation.utils

import com.android.billingclient.api.SkuDetails

interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(skuDetailsList: List<SkuDetails>)
}
