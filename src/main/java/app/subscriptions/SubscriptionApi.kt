/*
 * Retrofit declaration of the HTTP DELETE that cancels a subscription by its id, emitting the
 * returned DocumentInfo once.
 */
package app.subscriptions

import signconfirm.DocumentInfo
import retrofit2.http.DELETE
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single

interface SubscriptionApi {
    @DELETE("/api/v1/personal/sbp/subscriptions/{subscriptionId}")
    fun cancelSubscription(@Path("subscriptionId") subscriptionId: Int): Single<DocumentInfo>
}
