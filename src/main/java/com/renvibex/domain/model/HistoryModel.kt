/*
 * A history record; direction, url and duration may be null, while the other fields are required.
 */
package com.renvibex.domain.model

data class HistoryModel(
    val from: String,
    val to: String,
    val dateCreated: String,
    val sid: String,
    val direction: String?,
    val url: String?,
    val duration: String?
)
