package pinmodule

import app.component.FeatureComponent
import app.productlist.viewmodel.ConfirmViewModel
import app.util3.AppUtils
import javax.inject.Provider

/**
 * The user's cards as the card activation PIN screen's graph takes them from the user component (its view
 * model looks up the activated card among them).
 */
class CardProductInteractorProvider(private val component: FeatureComponent) : Provider<ConfirmViewModel> {

    override fun get(): ConfirmViewModel = AppUtils.checkComponentReturn(component.getConfirmViewModel())
}
