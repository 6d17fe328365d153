/*
 * Offer types stored in VIPModel and read at start to pick the subscription screen.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe

/**
 * Which VIP screen a stored VIPModel opens: VIP_2 the second, the others the first.
 */
enum class VIPEnum {
    VIP_1, VIP_2, VIP_SPECIAL_OFFER
}
