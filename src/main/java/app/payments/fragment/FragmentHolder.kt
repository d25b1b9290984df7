package app.payments.fragment

import payments.PaymentsArgs
import app.component.FeatureComponent
import app.deposit.payments.DepositPaymentsApi
import app.deposit.payments.DepositPaymentsSourceImpl
import app.items2.ItemSourceImpl
import dagger.Module
import dagger.Provides
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.DepositPaymentsViewModel
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.DepositPaymentsViewModelImpl
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.PaymentsFragment
import util.ViewUtils

@Module
class FragmentHolder(val fragment: PaymentsFragment) {

    /**
     * The deposit's payments through the deposit payments API, for the deposit its arguments carry
     * (the PaymentsArgs that the deposits list opens it with; ViewModelFactory
     * case 11 builds the view model from the two).
     */
    @Provides
    fun provideViewModel(depositComponent: FeatureComponent): DepositPaymentsViewModel {
        val api = depositComponent.getServiceFactory().createService(DepositPaymentsApi::class.java)
        val initialPage = ViewUtils.getBundleValueChecked<PaymentsArgs>(fragment.requireArguments()).depositId
        return DepositPaymentsViewModelImpl(ItemSourceImpl(DepositPaymentsSourceImpl(api)), initialPage)
    }
}
