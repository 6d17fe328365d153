/*
 * A user record pairing a string id with a whole-number minutes value.
 */
package com.renvibex.domain.model

data class UserModel(
    val id: String,
    val minutes: Int
)
