/*
 * Result of a call: an error, an expired token, or a success that is either empty or carries data.
 */
package com.renvibex.domain

sealed class Response<out T> {
    data class Error(
        val exception: Exception
    ) : Response<Nothing>()

    object ExpiredToken : Response<Nothing>()

    sealed class Success<T> : Response<T>() {
        object Empty : Success<Nothing>()
        data class Data<T>(val data: T) : Success<T>()
    }
}
