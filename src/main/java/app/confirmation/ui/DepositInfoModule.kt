/*
 * Builds the deposit details screen's view model from the fragment's arguments and the feature
 * component. The parsed arguments feed both the type binding and the deposit id, and a
 * confirmation graph built here supplies the interactor's confirmation flow. The view model is
 * kept in the fragment's ViewModelStore.
 */
package app.confirmation.ui

import androidx.lifecycle.ViewModelProvider
import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.component.FeatureComponent
import app.confirm3.ConfirmationFlow
import app.depositinfo.DepositInfoInteractorImpl
import app.deposits.data.DepositsApi
import app.deposits.data.DepositsRepositoryImpl
import app.message.DepositType
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoViewModel
import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoViewModelImpl
import utils.ViewUtils

/**
 * The deposit details screen's bindings, from its arguments (DepositInfoArgs: the deposit's id and
 * type): the view model loads, renames and closes the deposit through the deposits API, the user's
 * deposit products and the confirmation flow of the user component's confirmation graph.
 */
@Module
internal class DepositInfoModule(val fragment: DepositInfoFragment) {

    /**
     * Parsed once, on first use, and shared by provideType and provideViewModel; requireArguments
     * throws if the fragment was created without arguments.
     */
    private val args: DepositInfoFragment.DepositInfoArgs by lazy { ViewUtils.getArgs(fragment.requireArguments()) }

    @Provides
    fun provideType(): DepositType = args.type

    @Provides
    fun provideViewModel(depositDetailsComponent: FeatureComponent): DepositInfoViewModel {
        // The confirmation graph is built over the deposit details component; its confirmation
        // interactor and error mapper make the ConfirmationFlow below.
        val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), depositDetailsComponent)
        // Created on every call, but the view model only receives it when the store has no view
        // model yet.
        val interactor = DepositInfoInteractorImpl(
            DepositsRepositoryImpl(depositDetailsComponent.getServiceFactory().createService(DepositsApi::class.java)),
            depositDetailsComponent.getStringProvider2(),
            ConfirmationFlow(confirmation.getConfirmationInteractor(), confirmation.getErrorMapper())
        )
        // The view model gets the argument's typeId as the deposit it loads.
        val depositId = args.typeId
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider { DepositInfoViewModelImpl(interactor, depositDetailsComponent.getStringProvider2(), depositId) })
        ).get(DepositInfoViewModelImpl::class.java)
        // Registers the view model as an observer of the fragment's lifecycle, so it receives the
        // fragment's lifecycle events.
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
