/*
 * Screen-facing history record, Serializable so it can pass through Java serialization.
 */
package com.renvibex.callrecorder.presentation.screen.main.model

import java.io.Serializable

data class UiHistoryModel(
    val dateCreated: String,
    val sid: String,
    val direction: String?,
    val url: String?,
    val duration: String?
) : Serializable
