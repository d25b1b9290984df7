package app.deposit.view

import androidx.lifecycle.ViewModelProvider
import app.chat.ScreenViewModelProvider
import app.component.FeatureComponent
import app.product.source.ProductSourceImpl
import app.template.upload.TemplateUploaderImpl
import chatui.FragmentValueProvider
import dagger.internal.DoubleCheck
import deposit.api.DepositApi
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.newdeposit.impl.submit.view.NewDepositSubmitFragment

/**
 * Holds one deposit submit fragment instance for injection.
 */
class NewDepositSubmitFragmentHolder(@JvmField val fragment: NewDepositSubmitFragment) {

    /**
     * The factory of the screen's view model (NewDepositSubmitModule.viewModelFactory, as the
     * screen calls it): app.chat.ScreenViewModelProvider 14 builds NewDepositSubmitViewModelImpl
     * from the screen's arguments (chatui.FragmentValueProvider 16) and the document uploader over
     * the deposits API of [component]'s service factory.
     */
    fun viewModelFactory(component: FeatureComponent): ViewModelProvider.Factory {
        val uploader = Provider {
            TemplateUploaderImpl(ProductSourceImpl(component.serviceFactory().createService(DepositApi::class.java)))
        }
        val viewModel = ScreenViewModelProvider(FragmentValueProvider(16, this), uploader, 14)
        return DaggerViewModelFactory(DoubleCheck.provider(viewModel))
    }
}
