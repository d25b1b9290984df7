/*
 * Gson model pairing a string code with its numeric code id.
 */
package app.feature.dto

import com.google.gson.annotations.SerializedName

class TransferCodeDto(@SerializedName("code") val code: String, @SerializedName("codeId") val codeId: Long)
