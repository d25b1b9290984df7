package telbevel

import app.subscriptions.SubscriptionApi
import fb.q_2
import utils.ViewUtils

class LimitsSourceImpl(
        private val api: SubscriptionApi) : LimitsSource {

    override fun fetchLimit(id: Int): q_2<*, *> {
        // Wraps the subscription-cancel call for this id with the default mapper from ViewUtils.
        return q_2(api.cancelSubscription(id), ViewUtils.DEFAULT)
    }
}
