/*
 * Retrofit interface for credit offers and applications. It reads the current offer, the
 * application statuses and the approved credits, and it declines the offer. The paths have no
 * leading slash, so they resolve against the base URL's path. The nested classes are the
 * Gson-mapped response bodies, and their JSON names are fixed by the SerializedName annotations.
 * CreditApplication and ZenlaRel differ in their status type and in the button.
 */
package personal

import com.google.gson.annotations.SerializedName
import dto.Money
import retrofit2.http.DELETE
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface RenriRoApi {

    /**
     * Returns one offer object, while the other two reads return lists.
     */
    @GET("personal/credits/offer")
    fun getCreditOffer(): Single<CreditOffer>

    @GET("personal/credits/applicationstatus")
    fun getApplicationStatus(): Single<List<CreditApplication>>

    /**
     * Each approved credit carries a CreditStatusMessage, whose backgroundColor may be null.
     */
    @GET("personal/credits/approved")
    fun getApprovedCredits(): Single<List<ZenlaRel>>

    /**
     * This DELETE has no body or parameters, and its result type is Completable, not Single.
     */
    @DELETE("personal/credits/offer/decline")
    fun declineCreditOffer(): Completable

    /**
     * Unlike the other two credit types it has no id, and it adds offerText and buttonText beside
     * the amount.
     */
    class CreditOffer(
        @SerializedName("title") val title: String,
        @SerializedName("backgroundUrl") val backgroundUrl: String,
        @SerializedName("text") val text: String,
        @SerializedName("amount") val amount: Money,
        @SerializedName("offerText") val offerText: String,
        @SerializedName("buttonText") val buttonText: String
    )

    class ZenlaRel(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("backgroundUrl") val backgroundUrl: String,
        @SerializedName("text") val text: String,
        @SerializedName("amount") val amount: Money,
        @SerializedName("status") val status: CreditStatusMessage
    )

    /**
     * Unlike ZenlaRel, this carries a colored CreditStatusInfo and a button title.
     */
    class CreditApplication(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("backgroundUrl") val backgroundUrl: String,
        @SerializedName("text") val text: String,
        @SerializedName("amount") val amount: Money,
        @SerializedName("status") val status: CreditStatusInfo,
        @SerializedName("button") val button: CreditTitle
    )

    /**
     * label is its only nullable field, and backgroundColor is declared non-null here.
     */
    class CreditStatusInfo(
        @SerializedName("text") val text: String,
        @SerializedName("backgroundColor") val backgroundColor: String,
        @SerializedName("state") val state: String,
        @SerializedName("showMessageInstead") val showMessageInstead: String,
        @SerializedName("label") val label: String?
    )

    /**
     * Maps a JSON object that holds only a title and serves as the application's button.
     */
    class CreditTitle(
        @SerializedName("title") val title: String
    )

    /**
     * Status of an approved credit; unlike CreditStatusInfo it carries no label.
     */
    class CreditStatusMessage(
        @SerializedName("text") val text: String,
        @SerializedName("state") val state: String,
        @SerializedName("showMessageInstead") val showMessageInstead: String,
        @SerializedName("backgroundColor") val backgroundColor: String?
    )
}
