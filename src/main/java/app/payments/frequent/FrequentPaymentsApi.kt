/*
 * Declares a Retrofit GET on a path relative to the base URL, emitting the list once through an
 * RxJava Single. Gson fills each FrequentPayment by its SerializedName keys. Every field starts as
 * null and stays null when its key is absent.
 */
package app.payments.frequent

import com.google.gson.annotations.SerializedName
import dto.Money
import payment.forms.PaymentForm
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface FrequentPaymentsApi {
    @GET("personal/frequentpayments")
    fun getFrequentPayments(): Single<List<FrequentPayment>>

    class FrequentPayment {
        @SerializedName("paymentId")
        val paymentId: String? = null

        @SerializedName("form")
        val form: PaymentForm? = null

        @SerializedName("type")
        private val type: String? = null

        @SerializedName("name")
        val name: String? = null

        @SerializedName("amount")
        val amount: Money? = null

        @SerializedName("logoUrl")
        val logoUrl: String? = null

        @SerializedName("logoUrlDefault")
        val logoUrlDefault: String? = null
    }
}
