/*
 * Holds a subscription type with one or two tariff strings, and converts it to and from a JSON
 * string with Gson.
 */
package com.renvibex.callrecorder.presentation.screen.subscribe.model

import com.google.gson.Gson
import com.renvibex.callrecorder.presentation.screen.subscribe.VIPEnum

data class VIPModel(
    val type: VIPEnum,
    val firstTariff: String,
    val secondTariff: String? = null
) {
    companion object {
        fun toStr(model: VIPModel): String {
            return Gson().toJson(model)
        }

        /**
         * Reverses toStr. Because it is declared inside the companion, callers must import it
         * before they can call it on a String.
         */
        fun String.toVIPModel(): VIPModel {
            return Gson().fromJson(this, VIPModel::class.java)
        }
    }
}
