package subscription

import app.limits.model.LimitInfo
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtoBSubscriptionViewModelImpl

/**
 * Forwards each chosen limit info to the view model's applyData, together with the subscription id
 * fixed at construction.
 */
class SelectionCallback(
    private val viewModel: CtoBSubscriptionViewModelImpl,
    private val subscriptionId: String,
) : (LimitInfo) -> Unit {
    override fun invoke(info: LimitInfo): Unit = viewModel.applyData(info, subscriptionId)
}
