package depositsberhub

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
 * The Sber hub's payment calls, which app.deposit.evriren.EvriRenRepository makes for the Sber
 * payment form: a product's requisites, the form of a product's first step, the payment of the
 * last step and each next step of a form. The paths follow app.evriren.EvriRenApi's
 * "/api/v1/personal/operators/sberHub" and are a guess.
 */
interface DepositEvriRenApi {

    @GET("/api/v1/personal/operators/sberHub/products/{productId}/requisites")
    fun getRequisites(@Path("productId") productId: String): Single<RequisitesDto>

    @GET("/api/v1/personal/operators/sberHub/products/{productId}/form")
    fun getProductForm(@Path("productId") productId: String): Single<ServiceResponse>

    @POST("/api/v1/personal/operators/sberHub/payments")
    fun createPayment(@Body body: AccountDetailsRequest?): Single<Position>

    @POST("/api/v1/personal/operators/sberHub/forms/{formCode}/steps")
    fun nextStep(@Path("formCode") formCode: Int, @Body encoding: IntEncoding?): Single<ServiceResponse>
}
