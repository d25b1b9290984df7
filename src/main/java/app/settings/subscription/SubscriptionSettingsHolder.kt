/*
 * Wraps the subscription settings fragment; @JvmField exposes it to Java as a plain public field
 * without a getter.
 */
package app.settings.subscription

import ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view.C2bSubscriptionSettingsFragment

class SubscriptionSettingsHolder(@JvmField val fragment: C2bSubscriptionSettingsFragment)
