package app.confirmation.ui

import androidx.lifecycle.ViewModelProvider
import app.factory2.ReceiptPreparer
import app.livedata.ScreenDensityResolver
import app.operation.dto.OperationRemoteDataSource
import app.operation.network.OperationApi as RemoteOperationApi
import app.support.fragmentUserComponent
import app.support.getAppComponent
import app.template.create.TemplateNameDialogFragment
import crypto.OperationReceiptRepository
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Provider
import profile.ReceiptApi
import router.TransferRouter
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsDialogFragment
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsViewModel
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsViewModelImpl
import sollarel.TransferIntentFactory

/**
 * The operation details dialog's module: what OperationDetailsDialogFragment injects, built from
 * its arguments and the user component.
 */
@Module
internal class OperationDetailsModule(private val fragment: OperationDetailsDialogFragment) {

    /**
     * The dialog's view model (OperationDetailsViewModelProvider's order): the operation's load
     * (OperationRemoteDataSource, app.di4.ModuleProviderFactory case 16), the receipt download
     * (ReceiptPreparer over the receipt API), the user's products and the operation the dialog was
     * opened with, or its id (app.providers.operations.OperationDetailsArgsProvider: the operation
     * first). It follows the fragment's lifecycle.
     */
    @Provides
    fun provideViewModel(): OperationDetailsViewModel {
        val dependencies = fragment.fragmentUserComponent()
        val serviceFactory = getAppComponent(fragment).serviceFactory
        val details = fragment.operationId
        val request = if (details != null) {
            OperationDetailsViewModel.OperationRequest.Details(details)
        } else {
            OperationDetailsViewModel.OperationRequest.ById(
                checkNotNull(fragment.accountId) { "OperationDetailsDialogFragment was created without arguments" }
            )
        }
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider {
                OperationDetailsViewModelImpl(
                    OperationRemoteDataSource(serviceFactory.createService(RemoteOperationApi::class.java)),
                    ReceiptPreparer(OperationReceiptRepository(serviceFactory.createService(ReceiptApi::class.java))),
                    dependencies.getCashbackTracker(),
                    request
                )
            })
        ).get(OperationDetailsViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }

    /** The repeat button's transfer screen, opened from the dialog's activity. */
    @Provides
    fun provideRepeatPaymentRouter(): TransferIntentFactory = TransferRouter(fragment.requireActivity())

    /** The application's locale, which the dialog formats its dates in. */
    @Provides
    fun provideLocale(): Locale = getAppComponent(fragment).locale

    @Provides
    fun provideUrlTemplateProcessor(): ScreenDensityResolver = fragment.fragmentUserComponent().getScreenDensityResolver()

    /** The template naming dialog the dialog holds (a new one). */
    @Provides
    fun provideTemplateNameDialog(): TemplateNameDialogFragment = TemplateNameDialogFragment()
}
