package activation

import app.component.FeatureComponent
import app.productlist.viewmodel.ActionViewModel

/**
 * The card activation actions (the user component's ProductsLoader, an ActionViewModel), which
 * CardProductSourceImpl takes third in CardNumberFragment's graph.
 */
class SchedulerProvider(private val component: FeatureComponent) : javax.inject.Provider<ActionViewModel> {
    override fun get(): ActionViewModel = component.getDateFormatter2()
}
