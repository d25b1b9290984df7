/*
 * Push payload carrying a non-null code, read from the JSON key code or Code, beside a nullable id
 * and secret.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

@Suppress("unused")
internal class CodeDto(@SerializedName("id") val id: String?,
                       @SerializedName("secret") val secret: String?,
                       @SerializedName(value = "code", alternate = ["Code"]) val code: String) : PushPayload()
