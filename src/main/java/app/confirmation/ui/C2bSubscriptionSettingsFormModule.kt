package app.confirmation.ui

/** The C2B subscription form's module, as the screen names it: the holder of its fragment. */
internal typealias C2bSubscriptionSettingsFormModule = app.subscription.FragmentHolder
