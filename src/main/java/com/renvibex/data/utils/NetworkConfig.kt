/*
 * Constant base API address and relative endpoint paths, nested into auth and user groups so
 * callers read values like NetworkConfig.ROUTES.AUTH.LOGIN.
 */
package com.renvibex.data.utils

object NetworkConfig {
    /**
     * The address ends with a slash, so none of the route paths below start with one.
     */
    const val URL = "https://api.service.example/api/"

    object ROUTES {
        object AUTH {
            const val SEND_CODE = "auth/sendActivateCode"
            const val LOGIN = "auth/login"
            const val REFRESH_TOKEN = "auth/refresh-tokens"
            const val SEND_FCM_TOKEN = "auth/loginFcmToken"
        }

        object USER {
            const val BALANCE = "user/myprofile"
            const val HISTORY = "user/myhistory"
            const val UPDATE_BALANCE = "user/updateMinutes"
        }
    }
}
