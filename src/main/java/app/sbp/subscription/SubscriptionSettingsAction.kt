/*
 * Two-argument callback that ignores its String and Bundle and only navigates the subscription
 * settings fragment back.
 */
package app.sbp.subscription

import android.os.Bundle
import ru.raldeto.businessmobile.settings.sbp.c2b.subscription.view.C2bSubscriptionSettingsFragment

class SubscriptionSettingsAction(
    private val fragment: C2bSubscriptionSettingsFragment
) : Function2<String, Bundle, Unit> {

    override fun invoke(p1: String, p2: Bundle) {
        fragment.navigateBack()
    }
}
