/*
 * Plain value holding a date and time split into separate fields.
 */
package com.renvibex.callrecorder.presentation.screen.main.model.date

data class DateObject(
    val month: String,
    val dayOfMonth: Int,
    val year: Int,
    val time: String,
    val hour: Int,
    val minutes: Int,
    val seconds: Int
)
