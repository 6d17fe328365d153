/*
 * Holds one title and subtitle pair of text for a page.
 */
package com.renvibex.callrecorder.presentation.screen.onboarding.model

data class TextPage (
    val title: String,
    val subtitle: String
)
