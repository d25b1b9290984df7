package app.dictionary2.api

import io.reactivex.rxjava3.core.Single
import payment.model.CreateResult
import payment.model.OperatorPaymentRequest
import payment.model.PaymentOperator
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The A3 (utility payment) operators' form and payment calls that app.dictionary2.DictionaryRepository makes for
 * the A3 payment form (ARendaToFragment creates it over the user component's ServiceFactory): an operator's form,
 * a saved template's form, the form under a category's parent key, and the payment of a filled form, which answers
 * the created payment's id for the confirmation. The paths follow app.operators.OperatorApi's
 * "/api/v1/personal/operators/a3" and depositsberhub.DepositEvriRenApi's form/payment calls under the Sber hub's
 * operators path; they are a guess.
 */
interface DictionaryService {

    @POST("/api/v1/personal/operators/a3/payments")
    fun searchDictionary(@Body request: OperatorPaymentRequest): Single<CreateResult>

    @GET("/api/v1/personal/operators/a3/{operatorId}/form")
    fun getDictionaryByCode(@Path("operatorId") code: String?): Single<PaymentOperator>

    /** An operator's form with the values filled so far as query parameters. */
    @GET("/api/v1/personal/operators/a3/{operatorId}/form")
    fun getDictionaryPage(@Path("operatorId") page: Int, @QueryMap query: Map<String, String>): Single<PaymentOperator>

    @GET("/api/v1/personal/operators/a3/form")
    fun getDictionaryByParent(@Query("parentCode") parentCode: String?): Single<PaymentOperator>

    @GET("/api/v1/personal/operators/a3/templates/{templateId}/form")
    fun getDictionaryByKey(@Path("templateId") key: String?): Single<PaymentOperator>
}
