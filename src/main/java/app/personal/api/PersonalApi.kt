/*
 * Retrofit interface for card details, card settings and credit notification calls. Reads and
 * creates return Single, updates return Completable, and every return type is declared nullable.
 */
package app.personal.api

import app.card.model.CardCreateResult
import app.card.model.CardCreditFlags
import app.card.model.CardEnableRequest
import app.card.model.CardInfo
import app.card.model.CardRequestInfo
import app.card.model.PseudonymRequest
import profile.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PersonalApi {

    /**
     * Paths without a leading slash, like this one, resolve against the path of the Retrofit base
     * URL. Paths starting with /api replace that path from the host root.
     */
    @GET("personal/requisites/{productId}")
    fun getRequisites(
        @Path("productId") productId: String?,
        @Query("currency") currency: String?
    ): Single<DataResponse>?

    @GET("/api/v2/personal/cards/{cardId}")
    fun getCard(
        @Path("cardId") cardId: Int
    ): Single<CardInfo>?

    @PUT("/api/v2/personal/cards/{cardId}")
    fun updateCard(
        @Path("cardId") cardId: Int, @Body request: PseudonymRequest?
    ): Completable?

    @POST("personal/cards/cardInsurance")
    fun createCardInsurance(@Body request: CardCreditFlags?): Single<CardCreateResult>?

    @POST("personal/cards/smsInforming")
    fun sendSmsInforming(@Body card: CardEnableRequest?): Single<CardRequestInfo>?

    @PUT("/api/v2/personal/credits/{creditId}/notification/debtLoad")
    fun updateDebtLoadNotification(
        @Path("creditId") creditId: Int, @Query("debtRatioId") debtRatioId: Int,
        @Query("templateId") templateId: Int
    ): Completable?
}
