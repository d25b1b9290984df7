package app.deposit.evriren

import app.model.response.Position
import app.model.response.ServiceResponse
import io.reactivex.rxjava3.core.Single
import productdto.AccountDetailsRequest
import productdto.IntEncoding
import productdto.RequisitesDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The Sber hub's payment calls, as ProductsFacadeImpl makes them for the Sber payment form: a
 * product's requisites, the form of a product's first step, the payment of the last step (the
 * operation's index) and each next step of a form. Written from that caller; the paths follow
 * app.evriren.EvriRenApi's "/api/v1/personal/operators/sberHub" and are a guess.
 */
interface EvriRenObservableApi {

    @GET("/api/v1/personal/operators/sberHub/products/{productId}/requisites")
    fun getRequisites(@Path("productId") productId: String): Single<RequisitesDto>

    @GET("/api/v1/personal/operators/sberHub/products/{productId}/form")
    fun updatePaymentSubjectType(@Path("productId") code: String): Single<ServiceResponse>

    @POST("/api/v1/personal/operators/sberHub/payments")
    fun createPayment(@Body body: AccountDetailsRequest?): Single<Position>

    @POST("/api/v1/personal/operators/sberHub/forms/{formCode}/steps")
    fun updatePayment(@Path("formCode") id: Int, @Body encoding: IntEncoding?): Single<ServiceResponse>
}
