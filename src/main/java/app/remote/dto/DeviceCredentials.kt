/*
 * Gson-mapped push payload holding only a nullable id and secret.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

internal class DeviceCredentials(@SerializedName("id") val id: String?,
                                 @SerializedName("secret") val secret: String?) : PushPayload()
