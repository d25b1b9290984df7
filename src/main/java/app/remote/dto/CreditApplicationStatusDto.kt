package app.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The "creditapplicationstatus" push: the status of one credit application.
 */
internal class CreditApplicationStatusDto(@SerializedName("id") val id: String?,
                                          @SerializedName("secret") val secret: String?,
                                          @SerializedName("status") val status: String?,
                                          @SerializedName("creditApplicationId") val creditApplicationId: String) : PushPayload()
