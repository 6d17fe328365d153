/*
 * Gson shape of the user/myprofile response, where minutes arrives as a string.
 */
package com.renvibex.data.model

import com.google.gson.annotations.SerializedName

data class UserModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("minutes")
    val minutes: String
) {
    companion object {
        fun UserModel.toUserModel(): com.renvibex.domain.model.UserModel {
            // Keeps only the text before the first colon: "12:30" gives 12, and "45" gives 45.
            // Non-numeric text throws NumberFormatException.
            return com.renvibex.domain.model.UserModel(id, minutes.substringBefore(":").toInt())
        }
    }
}
