/*
 * Sends deep-link attribution data to a registered callback and, when the data carries a matching
 * value, switches paywall placements. Data that arrives before any callback is set is stored as
 * pending and delivered once when a callback is set. Setting the paywall manager also applies any
 * pending data.
 */
package com.renvibex.callrecorder.application

import com.renvibex.callrecorder.presentation.utils.PaywallsManager

object DeepLinkManager {
    private var deepLinkCallback: ((Map<String, String>) -> Unit)? = null
    private var paywallsManager: PaywallsManager? = null
    private var pendingDeepLink: Map<String, String>? = null


    fun setPaywallsManager(manager: PaywallsManager) {
        paywallsManager = manager

        pendingDeepLink?.let { deepLinkData ->
            applyDeepLinkToPaywallsManager(deepLinkData)
        }
    }

    private fun applyDeepLinkToPaywallsManager(deepLinkData: Map<String, String>) {
        val deepLinkValue = deepLinkData["deep_link_value"]

        // Only a deep_link_value containing "callrec" switches the placement; a missing or other
        // value is ignored.
        if (deepLinkValue != null && deepLinkValue.contains("callrec")) {
            paywallsManager?.updatePlacements("Onboard_dl")
        }
    }


    fun handleDeepLink(attributionData: Map<String, String>) {
        // Обрабатываем сразу, если уже установлен paywallsManager
        paywallsManager?.let {
            applyDeepLinkToPaywallsManager(attributionData)
        }

        // Вызываем callback/сохраняем для отложенной обработки
        deepLinkCallback?.invoke(attributionData) ?: run {
            // With no callback set, the data is kept and replaces any earlier pending entry.
            pendingDeepLink = attributionData
        }
    }

    fun setDeepLinkCallback(callback: (Map<String, String>) -> Unit) {
        deepLinkCallback = callback

        pendingDeepLink?.let { deepLink ->
            callback(deepLink)
            pendingDeepLink = null
        }
    }

    fun clearCallback() {
        deepLinkCallback = null
        paywallsManager = null
    }

    fun hasPendingDeepLink(): Boolean = pendingDeepLink != null
}
