/*
 * Plain value holder for one call entry: number, Long date and Int image value.
 */
package com.renvibex.callrecorder.presentation.screen.main.model

data class CallModel(
    val abonentNumber: String,
    val date: Long,
    val callTypeImage: Int
)
