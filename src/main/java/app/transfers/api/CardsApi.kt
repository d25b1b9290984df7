/*
 * Retrofit declaration of the saved-cards GET request and the Gson shapes of its reply. Each
 * SavedCard carries identifiers, a token, bank and logo data, a number, a name and a nested
 * CardPermissions.
 */
package app.transfers.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface CardsApi {

    @GET("personal/cards/saved")
    fun getSavedCards(): Single<List<SavedCard>>

    class SavedCard {
        @SerializedName("cardId") var cardId: String? = null
        @SerializedName("pcId") var pcId: String? = null
        @SerializedName("token") var token: String? = null
        @SerializedName("bankBic") var bankBic: String? = null
        @SerializedName("bankLogoUrl") var bankLogoUrl: String? = null
        @SerializedName("paymentSystemLogoUrl") var paymentSystemLogoUrl: String? = null
        @SerializedName("number") var number: String? = null
        @SerializedName("name") var name: String? = null
        @SerializedName("constraints") var constraints: CardPermissions? = null
    }

    /**
     * Debit and credit rights of a card; a missing key leaves a flag false, and a missing
     * constraints object leaves SavedCard.constraints null.
     */
    class CardPermissions {
        @SerializedName("canDebit") var debitAllowed: Boolean = false
        @SerializedName("canCredit") var creditAllowed: Boolean = false
    }
}
