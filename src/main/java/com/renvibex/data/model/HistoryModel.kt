/*
 * Gson shape of one call history entry from user/myhistory. Only direction, url and duration may
 * be null. The companion converts it field by field into the domain HistoryModel.
 */
package com.renvibex.data.model

import com.google.gson.annotations.SerializedName

data class HistoryModel(
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("dateCreated")
    val dateCreated: String,
    @SerializedName("sid")
    val sid: String,
    @SerializedName("direction")
    val direction: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("duration")
    val duration: String?
) {
    companion object {

        /**
         * Arguments are positional, so the domain constructor must keep this same field order.
         */
        private fun HistoryModel.toHistoryModel(): com.renvibex.domain.model.HistoryModel {
            return com.renvibex.domain.model.HistoryModel(
                from, to, dateCreated, sid, direction, url, duration
            )
        }

        /**
         * The public entry point, mapping a whole response list while keeping its order.
         */
        fun List<HistoryModel>.toHistoryModel(): List<com.renvibex.domain.model.HistoryModel> {
            return map { it.toHistoryModel() }
        }
    }
}
