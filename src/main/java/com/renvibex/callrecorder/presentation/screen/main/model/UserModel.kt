/*
 * Presentation copy of a user, built from the domain model by the companion extension.
 */
package com.renvibex.callrecorder.presentation.screen.main.model

import com.renvibex.domain.model.UserModel as UserModelDomain

data class UserModel(
    val id: String,
    val minutes: Int
) {
    companion object {
        fun UserModelDomain.toUserModel(): UserModel =
            UserModel(
                id,
                minutes
            )
    }
}
