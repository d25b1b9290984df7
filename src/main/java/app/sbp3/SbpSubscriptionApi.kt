package app.sbp3

import limits.api.AccountLimit
import limits.api.AccountLimits
import limits.api.LimitRequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

/**
 * Api сервис настроек подписок СБП.
 */
interface SbpSubscriptionApi {

    /**
     * Получение настроек подписок СБП.
     *
     * @return Single-объект с настройками подписок.
     */
    @GET("/api/v1/personal/sbp/subscriptions/settings")
    fun getSettings(): Single<AccountLimits>

    /**
     * Обновление подписки по её id.
     *
     * @param subscriptionId: id подписки, которую изменяем.
     * @param accountLimit тело запроса на изменение подписки.
     *
     * @return Однократно эмитит результат обновления подписки.
     */
    @PATCH("/api/v1/personal/sbp/subscriptions/{subscriptionId}")
    fun updateSubscription(
        @Path("subscriptionId") subscriptionId: Int,
        @Body accountLimit: AccountLimit
    ): Single<LimitRequestResult>
}
