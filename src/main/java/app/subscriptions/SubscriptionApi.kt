package app.subscriptions

import app.details.TitledFields
import retrofit2.http.DELETE
import retrofit2.http.Path
import sa.w_2

interface SubscriptionApi {
    @DELETE("/api/v1/personal/sbp/subscriptions/{subscriptionId}")
    fun cancelSubscription(@Path("subscriptionId") subscriptionId: Int): w_2<TitledFields>
}
