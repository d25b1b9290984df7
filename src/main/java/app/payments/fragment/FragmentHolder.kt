package app.payments.fragment

import app.component.FeatureComponent
import app.deposit.payments.DepositPaymentsApi
import app.deposit.payments.DepositPaymentsSourceImpl
import app.items2.ItemSourceImpl
import app.model.index.IndexHolder
import dagger.Module
import dagger.Provides
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.DepositPaymentsViewModel
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.DepositPaymentsViewModelImpl
import ru.raldeto.businessmobile.personal.deposit.details.impl.payments.view.PaymentsFragment
import util.ViewUtils

@Module
class FragmentHolder(val fragment: PaymentsFragment) {

    /**
     * The deposit's payments, paged through the deposit payments API, from the page its arguments
     * carry (an IndexHolder, as the first commit's FragmentValueProvider reads it for this holder;
     * its ViewModelFactory case 11 builds the view model from the two).
     */
    @Provides
    fun provideViewModel(depositComponent: FeatureComponent): DepositPaymentsViewModel {
        val api = depositComponent.getServiceFactory().createService(DepositPaymentsApi::class.java)
        val initialPage = ViewUtils.getBundleValueChecked<IndexHolder>(fragment.requireArguments()).value
        return DepositPaymentsViewModelImpl(ItemSourceImpl(DepositPaymentsSourceImpl(api)), initialPage)
    }
}
