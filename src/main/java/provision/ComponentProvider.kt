package provision

import app.taltedex.InteractorDepositProductSource
import deposits.DepositsListModule
import javax.inject.Provider

/**
 * The deposits list screen's switch over its module (DepositsListFragment): 22 is the user's deposit products
 * as the source the screen's interactor binding takes (biometrics.ui.IndexedFactory's kind 29 casts it to
 * InteractorDepositProductSource), over the user component's deposit products (the DetailsViewModel the deposit
 * info screen reads them from as well). Written from the screen's graph; other ids have no binding.
 */
class ComponentProvider(private val module: DepositsListModule, private val id: Int) : Provider<Any> {

    override fun get(): Any = when (id) {
        22 -> InteractorDepositProductSource(module.component.getStringProvider2())
        else -> throw AssertionError(id)
    }
}
