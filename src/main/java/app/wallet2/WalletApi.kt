/*
 * Retrofit declarations for listing, deleting and updating wallet tokens, with their Gson body and
 * reply types. CardWalletRepository calls each one and maps the token list through
 * WalletCardMapper.
 */
package app.wallet2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WalletApi {

    /**
     * Only the token comes from the caller. The status and message below are fixed initial values
     * that go out in every request.
     */
    class TokenRequest(
        @SerializedName("token")
        private val token: String
    ) {
        @SerializedName("status")
        private val status: Int = 0

        @SerializedName("message")
        private val message: String = ""
    }

    /**
     * Gson fills these fields. Absent numbers stay 0 and absent strings stay null, and
     * WalletCardMapper requires token to be non-null.
     */
    class WalletCard {
        @SerializedName("id")
        var id: Int = 0
            private set

        @SerializedName("cardId")
        var cardId: Int = 0
            private set

        @SerializedName("token")
        var token: String? = null
            private set

        @SerializedName("paymentSystem")
        var paymentSystem: String? = null
            private set
    }

    @GET("/api/v1/personal/cards/wallets/token")
    fun getTokens(): Single<List<WalletCard>>

    /**
     * The token id is in the path, and the Completable carries only success or failure.
     */
    @DELETE("/api/v1/personal/cards/wallets/token/{tokenId}")
    fun deleteToken(@Path("tokenId") tokenId: Int): Completable

    /**
     * cardId goes in the path and the token request goes in the JSON body.
     */
    @POST("/api/v1/personal/cards/wallets/{cardId}/status")
    fun updateStatus(@Path("cardId") cardId: Int, @Body body: TokenRequest): Completable
}
