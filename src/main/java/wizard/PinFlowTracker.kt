/*
 * Serializable pairing of a state factory with a SubscriptionItem.
 */
package wizard

import app.contract.SubscriptionItem
import java.io.Serializable

class PinFlowTracker(
    val factory: PinFlowStateFactory,
    val analytics: SubscriptionItem
): Serializable
