package receivers

import app.banks2.BankListResponse
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single

/**
 * Retrofit service for the pull-transfer receivers list, returning the response wrapped in Single.
 */
interface ReceiversApi {

    /**
     * Получение списка получателей перевода
     *
     * @return список получателей перевода
     */
    @GET("personal/sbp/pull/receivers")
    fun fetchReceivers(): Single<BankListResponse>
}
