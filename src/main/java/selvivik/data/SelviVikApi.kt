/*
 * A Retrofit interface for the personal offer widgets, the commissions and the profile. Each GET
 * returns a Single and the DELETE returns a Completable, and the Gson DTOs are nested inside the
 * interface. SelviVikRemoteSource calls these methods and maps each DTO into a domain model with
 * the mapper classes.
 */
package selvivik.data

import com.google.gson.annotations.SerializedName
import dto.Money
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SelviVikApi {

    @GET("/api/v1/personal/personalOffers/sign/widget")
    fun getSignWidget(): Single<OfferDto>

    @GET("/api/v1/personal/personalOffers/credit/widget")
    fun getCreditWidget(): Single<OfferDto>

    /**
     * Each list element is one commission group, which CommissionListMapper turns into an
     * OfferGroup.
     */
    @GET("/api/v1/personal/profile/commissions")
    fun getCommissions(): Single<List<CommissionsDto>>

    /**
     * Returns several offers at once, unlike the sign and credit widgets, which return one each.
     */
    @GET("/api/v1/personal/personalOffers/widget")
    fun getOffersWidget(): Single<List<OfferDto>>

    /**
     * Answers with capitalised JSON keys, so ProfileDto binds every property with an explicit
     * SerializedName.
     */
    @GET("/api/v2/personal/profile")
    fun getProfile(): Single<ProfileDto>

    /**
     * The status goes as a query string. SelviVikRemoteSource spells it with the same names
     * used when reading.
     */
    @DELETE("/api/v1/personal/selviVik/widget/{offerId}")
    fun deleteOffer(@Path("offerId") offerId: String, @Query("status") status: String): Completable

    /**
     * One group: a total and its itemised commissions, both still in the dto Money type until
     * CommissionListMapper converts them.
     */
    data class CommissionsDto(
        @SerializedName("total") val total: Money,
        @SerializedName("commissions") val commissions: List<CommissionDto>
    )

    /**
     * One itemised commission, which becomes an OfferEntry with the same name and a converted
     * amount.
     */
    data class CommissionDto(
        @SerializedName("amount") val amount: Money,
        @SerializedName("name") val name: String
    )

    /**
     * Only status and type are declared nullable; mapOffer turns null or unknown values of either
     * into a fallback enum value. The JSON key icoUrl is bound to the iconUrl property.
     */
    data class OfferDto(
        @SerializedName("offerId") val offerId: String,
        @SerializedName("creditId") val creditId: String,
        @SerializedName("icoUrl") val iconUrl: String,
        @SerializedName("title") val title: String,
        @SerializedName("secondTitle") val secondTitle: String,
        @SerializedName("text") val text: String,
        @SerializedName("secondText") val secondText: String,
        @SerializedName("backgroundUrl") val backgroundUrl: String,
        @SerializedName("status") val status: String?,
        @SerializedName("type") val type: String?
    )

    /**
     * Each SerializedName ties a capitalised key to a camelCase property. Renaming a property
     * leaves parsing unchanged, but changing a key string stops that field from being read.
     */
    data class ProfileDto(
        @SerializedName("CardsCount") val cardsCount: Int,
        @SerializedName("DepositsCount") val depositsCount: Int,
        @SerializedName("AccountsCount") val accountsCount: Int,
        @SerializedName("CreditsCount") val creditsCount: Int,
        @SerializedName("FrequentPaymentCount") val frequentPaymentCount: Int,
        @SerializedName("BannersCount") val bannersCount: Int,
        @SerializedName("ApprovedCreditsCount") val approvedCreditsCount: Int,
        @SerializedName("RenriRoCount") val renriRoCount: Int,
        @SerializedName("CreditApplicationCount") val creditApplicationCount: Int,
        @SerializedName("ShowOpenProducts") val showOpenProducts: Boolean,
        @SerializedName("InvestProductCount") val investProductCount: Int,
        @SerializedName("SavingAccountsCount") val savingAccountsCount: Int,
        @SerializedName("IsSurveyAvailable") val surveyAvailable: Boolean,
        @SerializedName("ShowCardActivation") val showCardActivation: Boolean,
        @SerializedName("ShowNewCardDocSign") val showNewCardDocSign: Boolean,
        @SerializedName("HasCommissions") val hasCommissions: Boolean,
        @SerializedName("DocsForSigningCount") val docsForSigningCount: Int,
        @SerializedName("JalriRexCount") val jalriRexCount: Int,
        @SerializedName("SelviVikCount") val selviVikCount: Int,
        @SerializedName("SelviVikDocSignCount") val selviVikDocSignCount: Int,
    )
}
