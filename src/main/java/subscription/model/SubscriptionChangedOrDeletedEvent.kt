package subscription.model

import accountmodel.AccountInfo
import java.io.Serializable

class SubscriptionChangedOrDeletedEvent constructor(val subscription: AccountInfo) : Serializable {

    /**
     * This tag differs from SubscriptionChangedEvent's tag, so receivers can tell the two events
     * apart.
     */
    val eventType = "SUBSCRIPTION_IS_CHANGED_OR_DELETED"
}
