package receivers

import app.banks2.BankListResponse
import retrofit2.http.GET
import sa.w_2

/**
 * Retrofit service for the pull-transfer receivers list, returning the response wrapped in w_2.
 */
interface ReceiversApi {

    /**
     * Получение списка получателей перевода
     *
     * @return список получателей перевода
     */
    @GET("personal/sbp/pull/receivers")
    fun fetchReceivers(): w_2<BankListResponse>
}
