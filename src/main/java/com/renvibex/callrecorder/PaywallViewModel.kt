/*
 * Holds a list of paywall models that screens share at activity scope.
 */
package com.renvibex.callrecorder

import androidx.lifecycle.ViewModel

import com.renvibex.callrecorder.presentation.utils.PaywallsManager

class PaywallViewModel: ViewModel() {

    var paywallList: List<PaywallsManager.PaywallModel> = listOf()

}
