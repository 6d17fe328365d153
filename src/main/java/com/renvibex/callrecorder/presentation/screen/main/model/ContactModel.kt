/*
 * Plain value holder for a contact; only phoneNumber is mutable, and icon may be null.
 */
package com.renvibex.callrecorder.presentation.screen.main.model

import android.graphics.Bitmap

data class ContactModel(
    val name: String,
    var phoneNumber: String,
    val icon: Bitmap?
)
