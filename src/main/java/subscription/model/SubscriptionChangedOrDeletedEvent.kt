package subscription.model

import accountmodel.AccountInfo
import java.io.Serializable

class SubscriptionChangedOrDeletedEvent constructor(val subscription: AccountInfo) : Serializable {

    /**
     * This tag differs from SubscriptionChangedEvent's tag, so receivers can tell the two events
     * apart.
     */
    val eventType = "SUBSCRIPTION_IS_CHANGED_OR_DELETED"

    /** The key the settings screen posts its result under, which the subscriptions list listens for: the event's tag. */
    val requestKey: String get() = eventType
}
