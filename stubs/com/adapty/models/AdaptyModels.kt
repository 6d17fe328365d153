// Stand-ins for the Adapty SDK models. With nothing configured and nothing paid, paywalls and
// products are never produced, so they have no public constructor.
package com.adapty.models

class AdaptyPaywall private constructor()

class AdaptyPaywallProduct private constructor()

/** A profile with no active access levels. */
class AdaptyProfile

class AdaptySubscriptionUpdateParameters private constructor()

sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile) : AdaptyPurchaseResult()

    object UserCanceled : AdaptyPurchaseResult()

    object Pending : AdaptyPurchaseResult()
}
