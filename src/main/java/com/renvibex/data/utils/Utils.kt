/*
 * Helpers for building JSON request bodies and bearer authorization header values.
 */
package com.renvibex.data.utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

object Utils {

    /**
     * The JSON object is serialized to text and sent with the application/json media type.
     */
    fun toRequestBody(json: JSONObject): RequestBody = json.toString().toRequestBody(
        "application/json".toMediaTypeOrNull()
    )

    /**
     * Turns a token such as abc into the string Bearer abc.
     */
    fun String.toHeader(): String = "Bearer $this"
}
