package app.subscription

import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment

/**
 * Holds a reference to the subscription settings form fragment for internal code.
 */
internal class FragmentHolder(
    internal val fragment: C2bSubscriptionSettingsFormFragment
)
