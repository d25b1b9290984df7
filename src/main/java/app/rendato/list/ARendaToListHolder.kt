package app.rendato.list

import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import app.feature.PaymentListInteractorImpl
import app.operators.OperatorApi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Provider
import model.session.CategoryRef
import p2.ViewUtils
import paymentlist.PaymentListView
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.paymenta3.impl.list.view.ARendaToListFragment
import ru.raldeto.businessmobile.paymenta3.impl.list.view.ARendaToListViewModelImpl

/**
 * Exposes the fragment instance so callers can reach it through this holder.
 */
@Module
class ARendaToListHolder(@JvmField val fragment: ARendaToListFragment) {

    /** The category the list was opened with, read from the arguments as ArgumentSupplier's case 11 reads it. */
    @Provides
    fun provideArgs(): CategoryRef = ViewUtils.readArgs<CategoryRef>(fragment.requireArguments())

    /**
     * The list's view model (built as WizardViewModelFactory's case 2 builds it) over the operators
     * API that the user's service factory creates, delivering on the main thread.
     */
    @Provides
    fun provideViewModel(args: CategoryRef, userComponent: FeatureComponent): PaymentListView {
        val interactor = PaymentListInteractorImpl(userComponent.serviceFactory().createService(OperatorApi::class.java))
        return ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider { ARendaToListViewModelImpl(args, interactor, AndroidSchedulers.mainThread()) })
        ).get(ARendaToListViewModelImpl::class.java)
    }
}
