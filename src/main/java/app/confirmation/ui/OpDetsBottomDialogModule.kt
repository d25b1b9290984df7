package app.confirmation.ui

import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import app.factory2.ReceiptPreparer
import app.operation.OperationInfo
import app.support.getAppComponent
import crypto.OperationReceiptRepository
import dagger.Module
import dagger.Provides
import extensions.readArgs
import interactor.OpDetsInteractor
import interactor.OpDetsInteractorImpl
import app.operation.network.OperationApi
import operations3.OperationConfirmApi
import java.util.Locale
import javax.inject.Provider
import profile.ReceiptApi
import sollarel.TransferIntentFactory
import router.StatsTracker
import router.TransferRouter
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OpDetsBottomDialogViewModelImpl
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment
import viewmodel.OpDetsBottomDialogViewModel

/**
 * The operation details sheet's module: what OperationDetailsBottomDialogFragment injects, built
 * from its arguments (the OperationInfo it was opened with) and the user component.
 */
@Module
internal class OpDetsBottomDialogModule(private val fragment: OperationDetailsBottomDialogFragment) {

    /**
     * The sheet's view model, built as CreditViewModelProvider's default case builds it: the
     * operation's loads, the receipt download (ReceiptPreparer over the receipt API, as
     * app.factory2.ViewModelFactory's case 0), the user's products and the operation. It follows
     * the fragment's lifecycle, whose onCreate starts the load.
     */
    @Provides
    fun provideViewModel(interactor: OpDetsInteractor, dependencies: FeatureComponent): OpDetsBottomDialogViewModel {
        val receipts = ReceiptPreparer(
            OperationReceiptRepository(getAppComponent(fragment).serviceFactory.createService(ReceiptApi::class.java))
        )
        val args = fragment.requireArguments().readArgs<OperationInfo>()
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                OpDetsBottomDialogViewModelImpl(interactor, receipts, dependencies.getCashbackTracker(), args)
            })
        ).get(OpDetsBottomDialogViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }

    /** The sheet's loads, over the operations' SBP details and the confirmation's answer. */
    @Provides
    fun provideInteractor(): OpDetsInteractor {
        val services = getAppComponent(fragment).serviceFactory
        return OpDetsInteractorImpl(
            services.createService(OperationApi::class.java),
            services.createService(OperationConfirmApi::class.java)
        )
    }

    /** A new tracker, as the user component's createStatsTracker makes one. */
    @Provides
    fun provideStatsTracker(): StatsTracker = StatsTracker()

    /** The repeat button's transfer screen, opened from the sheet's activity. */
    @Provides
    fun provideRepeatPaymentRouter(): TransferIntentFactory = TransferRouter(fragment.requireActivity())

    /** The application's locale, which the sheet formats its dates in. */
    @Provides
    fun provideLocale(): Locale = getAppComponent(fragment).locale
}
