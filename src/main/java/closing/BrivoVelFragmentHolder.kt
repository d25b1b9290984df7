package closing

import androidx.lifecycle.ViewModelProvider
import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.account2.AccountArgs
import app.catalog2.ProductGatewayImpl
import app.component.FeatureComponent
import app.confirm3.ConfirmationFlow
import app.livedata.ScreenDensityResolver
import app.savingaccount2.SavingAccountApi
import app.savingaccount2.SavingAccountRemoteSource
import app.taltavia.TaltaViaFactory
import brivovel.BrivoVelContract
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelFragment
import ru.raldeto.businessmobile.personal.drarenex.details.impl.closing.view.BrivoVelViewModelImpl
import utils.ViewUtils

/**
 * Holds an BrivoVelFragment reference so it can be passed around as a single value.
 */
@Module
class BrivoVelFragmentHolder(val fragment: BrivoVelFragment) {

    @Provides
    fun provideUrlTemplateProcessor(featureComponent: FeatureComponent): ScreenDensityResolver =
        featureComponent.getScreenDensityResolver()

    /**
     * The view model closes the account its arguments carry (AccountArgs, as the
     * providers read them) through the product gateway: the saving account API's delete call, the
     * user's products and the confirmation flow of the user component's confirmation graph.
     */
    @Provides
    fun provideViewModel(featureComponent: FeatureComponent): BrivoVelContract {
        val args: AccountArgs = ViewUtils.getArgs(fragment.requireArguments())
        val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), featureComponent)
        val gateway = ProductGatewayImpl(
            SavingAccountRemoteSource(featureComponent.getServiceFactory().createService(SavingAccountApi::class.java)),
            featureComponent.getCashbackTracker(),
            ConfirmationFlow(confirmation.getConfirmationInteractor(), confirmation.getErrorMapper())
        )
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider { BrivoVelViewModelImpl(gateway, args) })
        ).get(BrivoVelViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }

    @Provides
    fun providePagerItemMapper(urlTemplateProcessor: ScreenDensityResolver): TaltaViaFactory =
        TaltaViaFactory(urlTemplateProcessor)
}
