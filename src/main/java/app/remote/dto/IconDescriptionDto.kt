/*
 * Gson-mapped push payload that pairs an icon URL and an image URL with description text, beside a
 * nullable id and secret.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

@Suppress("unused")
internal class IconDescriptionDto(@SerializedName("id") val id: String?,
                                  @SerializedName("secret") val secret: String?,
                                  @SerializedName("iconUrl") val iconUrl: String?,
                                  @SerializedName("imageUrl") val imageUrl: String?,
                                  @SerializedName("description") val description: String?) : PushPayload()
