/*
 * Gson-mapped push payload that pairs one image URL with description text, beside a nullable id
 * and secret.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

internal class ImageDescriptionDto(@SerializedName("id") val id: String?,
                                   @SerializedName("secret") val secret: String?,
                                   @SerializedName("imageUrl") val imageUrl: String?,
                                   @SerializedName("description") val description: String?) : PushPayload()
