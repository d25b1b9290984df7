package navigation

/**
 * The C2B subscription form's arguments, as C2bSubscriptionSettingsFormFragment names them: the
 * subscription that ArgumentSupplier reads from the form's arguments and its view model edits.
 */
typealias C2bSubscriptionSettingsFormArgs = subscription.model.SubscriptionChangedEvent
