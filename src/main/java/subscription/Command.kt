package subscription

import app.contract.SubscriptionItem

/**
 * The card that `chatui.FragmentValueProvider` kind 4 hands on: the change-PIN wizard's card (a
 * `SubscriptionItem`, what `ChangePinWizardActivity` reads from its "card" extra), read as `item`.
 */
class Command(@JvmField val item: SubscriptionItem)
