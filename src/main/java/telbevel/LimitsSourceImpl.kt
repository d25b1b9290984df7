/*
 * Implements fetchLimit by calling the subscription API's cancelSubscription with the id and
 * mapping through ViewUtils.DEFAULT.
 */
package telbevel

import app.subscriptions.SubscriptionApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import utils.ViewUtils

class LimitsSourceImpl(
        private val api: SubscriptionApi) : LimitsSource {

    override fun fetchLimit(id: Int): SingleMap<*, *> {
        return SingleMap(api.cancelSubscription(id), ViewUtils.DEFAULT)
    }
}
