/*
 * Retrofit endpoints for an operation's 3-D Secure confirmation: one call fetches the data needed
 * to open the check (transaction id, redirect URL, term URL and PaReq), and the other fetches its
 * status. Both return an RxJava Single, and Gson fills the fields by their serialized names,
 * leaving any absent key null.
 */
package api.confirm

import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ThreeDsApi {

    @GET("personal/operations/{operationId}/confirm/3ds")
    fun getConfirmation(@Path("operationId") operationId: String): Single<ThreeDsResponse>

    @GET("personal/operations/{operationId}/confirm/3ds/status")
    fun getStatus(@Path("operationId") operationId: String): Single<TransactionStatus>

    class ThreeDsResponse {
        @SerializedName("transactionId")
        val transactionId: String? = null

        @SerializedName("redirectUrl")
        val redirectUrl: String? = null

        @SerializedName("termUrl")
        val termUrl: String? = null

        @SerializedName("paReq")
        val paReq: String? = null
    }

    class TransactionStatus {
        @SerializedName("transactionId")
        private val transactionId: String? = null

        @SerializedName("status")
        val status: String? = null
    }
}
