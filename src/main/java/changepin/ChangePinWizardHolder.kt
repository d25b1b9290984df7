/*
 * Holds the change-PIN activity, typed as a plain FragmentActivity, and a navigator item. Both are
 * nullable and exposed to Java as fields.
 */
package changepin

import androidx.fragment.app.FragmentActivity
import app.contract.SubscriptionItem
import ru.raldeto.businessmobile.common.feature.changecardpin.impl.view.ChangePinWizardActivity

class ChangePinWizardHolder(activity: ChangePinWizardActivity?, @JvmField val wizardNavigator: SubscriptionItem?) {
    @JvmField
    val activity: FragmentActivity? = activity
}
