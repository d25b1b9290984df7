/*
 * Retrofit declarations for two wallet POST calls, with their Gson request and response types.
 * CardWalletGateway maps each response to a single value.
 */
package app.wallet2

import io.reactivex.rxjava3.core.Single
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceWalletApi {

    /**
     * Only Gson reads these private fields through reflection, which is why unused warnings are
     * suppressed. deviceId is sent as walletDeviceId.
     */
    @Suppress("unused")
    class DeviceRegistrationRequest(
        @SerializedName("documentId")
        private val documentId: Int,
        @SerializedName("walletAccountId")
        private val walletAccountId: String?,
        @SerializedName("walletDeviceId")
        private val deviceId: String
    )

    /**
     * The private setter leaves all writes to Gson, and a reply without createId keeps 0.
     */
    class CreateIdResponse {
        @SerializedName("createId")
        var createId = 0
            private set
    }

    /**
     * opc stays null when the reply lacks it, and OpcMapper then fails the stream.
     */
    class OpcResponse {
        @SerializedName("opc")
        var opc: String? = null
            private set
    }

    @POST("/api/v1/personal/cards/wallets/google")
    fun registerGoogleWallet(
        @Body deviceRegistrationRequest: DeviceRegistrationRequest
    ): Single<OpcResponse>

    /**
     * Sends no body, so the card id travels only in the path.
     */
    @POST("/api/v1/personal/cards/wallets/{cardId}")
    fun linkCard(@Path("cardId") cardId: String): Single<CreateIdResponse>
}
