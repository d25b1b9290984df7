package app.credit

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RestructuringApi {

    @POST("personal/credits/{id}/restructuring")
    fun sendRestructuringRequest(
        @Path("id") id: Int,
        @Body request: RestructuringRequest
    ): Single<RestructuringResponse>

    /**
     * Both fields may be null (an offer without terms or without a rate); Gson then leaves them out.
     */
    class RestructuringRequest(
        @SerializedName("termsAccepted") val termsAccepted: Boolean?,
        @SerializedName("amount") val amount: Int?
    )

    /**
     * success stays false when the key is absent, so a reply without it counts as a failure.
     */
    class RestructuringResponse {
        @SerializedName("success")
        val success: Boolean = false

        @SerializedName("title")
        val title: String? = null

        @SerializedName("message")
        val message: String? = null
    }
}
