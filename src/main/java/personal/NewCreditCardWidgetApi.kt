package personal

import retrofit2.http.GET
import sa.w_2

/**
 * Relative path nested under the approved-credits resource.
 */
interface NewCreditCardWidgetApi {
    @GET("personal/credits/approved/newCreditCardWidget")
    fun getNewCreditCardWidget(): w_2<NewCreditCardWidget>
}
