/*
 * Retrofit endpoint returning a single NewCreditCardWidget body from under the approved credits
 * path.
 */
package personal

import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

interface NewCreditCardWidgetApi {
    @GET("personal/credits/approved/newCreditCardWidget")
    fun getNewCreditCardWidget(): Single<NewCreditCardWidget>
}
