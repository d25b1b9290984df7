/*
 * Wraps a CtobSubscriptionFragment so it passes around as one typed value.
 */
package app.subscription.args

import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionFragment

class CtobSubscriptionFragmentHolder(val fragment: CtobSubscriptionFragment)
