/*
 * Serializable event for a changed subscription; every instance carries the fixed eventType tag.
 */
package subscription.model

import money.Money
import java.io.Serializable

class SubscriptionChangedEvent constructor(
    val subscriptionId: Int,
    val subscriptionName: String,
    val amountLimit: Money,
    val accountNumber: String,
): Serializable {

    val eventType = "SUBSCRIPTION_IS_CHANGED"
}
