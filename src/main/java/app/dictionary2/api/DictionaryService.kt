package app.dictionary2.api

import io.reactivex.rxjava3.core.Single
import payment.model.CreateResult
import payment.model.OperatorPaymentRequest
import payment.model.PaymentOperator
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The server's A3 operator payments, as the payment form screen (ARendaToFragment) reaches them through
 * app.dictionary2.DictionaryRepository: an operator's payment form, looked up by the operator, by a saved
 * template or by a parent key, or as one page (step) of a multi-step form, and the payment made from a
 * filled form. The paths follow app.operators.OperatorApi's A3 operator list
 * (`/api/v1/personal/operators/a3`), and the lookups' keys are query parameters, since the callers may pass
 * null for them (Retrofit leaves a null query parameter out).
 */
interface DictionaryService {

    /** Creates the payment of a filled operator form; the reply carries the created payment's id. */
    @POST("/api/v1/personal/operators/a3/payments")
    fun searchDictionary(@Body request: OperatorPaymentRequest): Single<CreateResult>

    /** The payment form of the operator with this id. */
    @GET("/api/v1/personal/operators/a3/form")
    fun getDictionaryByCode(@Query("operatorId") code: String?): Single<PaymentOperator>

    /** One page (step) of an operator's form, given the values filled in so far. */
    @GET("/api/v1/personal/operators/a3/form")
    fun getDictionaryPage(@Query("page") page: Int, @QueryMap query: Map<String, String>): Single<PaymentOperator>

    /** The payment form under a parent key (the form a previous step or a link points to). */
    @GET("/api/v1/personal/operators/a3/form")
    fun getDictionaryByParent(@Query("parentKey") parentCode: String?): Single<PaymentOperator>

    /** The payment form of a saved template. */
    @GET("/api/v1/personal/operators/a3/form")
    fun getDictionaryByKey(@Query("templateId") key: String?): Single<PaymentOperator>
}
