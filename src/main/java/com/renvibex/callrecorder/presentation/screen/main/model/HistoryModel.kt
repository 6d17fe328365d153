/*
 * Presentation copy of a call-history record; companion extensions copy domain records into it
 * field by field, then into UiHistoryModel without from and to.
 */
package com.renvibex.callrecorder.presentation.screen.main.model

import com.renvibex.domain.model.HistoryModel as HistoryModelDomain

data class HistoryModel(
    val from: String,
    val to: String,
    val dateCreated: String,
    val sid: String,
    val direction: String?,
    val url: String?,
    val duration: String?
) {

    companion object {

        /**
         * Keeps list order and size, so an empty list gives an empty list.
         */
        fun List<HistoryModelDomain>.toHistoryModel(): List<HistoryModel> =
            map { it.toHistoryModel() }

        /**
         * Arguments are positional, so reordering UiHistoryModel's String fields would still
         * compile but swap values.
         */
        fun HistoryModel.mapToUi(abonent: String, type: Int) =
            UiHistoryModel(
                dateCreated,
                sid,
                direction,
                url,
                duration
            )

        private fun HistoryModelDomain.toHistoryModel() =
            HistoryModel(
                from,
                to,
                dateCreated,
                sid,
                direction,
                url,
                duration
            )
    }
}
