package activation

import app.component.FeatureComponent
import app.productlist.viewmodel.ConfirmViewModel

/**
 * The signed-in user's card products (ConfirmViewModel), which CardProductSourceImpl takes second
 * in CardNumberFragment's graph.
 */
class SessionProvider(private val component: FeatureComponent) : javax.inject.Provider<ConfirmViewModel> {
    override fun get(): ConfirmViewModel = component.getResourceProvider()
}
