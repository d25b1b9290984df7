package app.di.providers8

import androidx.lifecycle.ViewModelProvider
import app.component.FeatureComponent
import api.offers.SpecialOffersApi
import app.data.mapping.DataProviderImpl
import dagger.Module
import dagger.Provides
import domain.StickPayRequestInteractorImpl
import javax.inject.Provider
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.stickpayrequest.impl.view.EvteDexRequestFragment
import app.evtedex.view.EvteDexRequestViewModel
import ru.raldeto.businessmobile.stickpayrequest.impl.view.EvteDexRequestViewModelImpl

/**
 * Holds a EvteDexRequestFragment reference and nothing else.
 */
@Module
internal class EvteDexRequestHolder(
    val fragment: EvteDexRequestFragment
) {
    /**
     * The sticker request's view model reads the offer and sends the request through the special
     * offers API (the data provider this holder binds in DelegatingFactory,
     * under the interactor EvteDexViewModelProvider's default case takes).
     */
    @Provides
    fun provideViewModel(dependencies: FeatureComponent): EvteDexRequestViewModel {
        val provider = DataProviderImpl(
            dependencies.getServiceFactory().createService(SpecialOffersApi::class.java),
            dependencies.getScreenDensityResolver()
        )
        val viewModel = ViewModelProvider(
            fragment,
            DaggerViewModelFactory(Provider { EvteDexRequestViewModelImpl(StickPayRequestInteractorImpl(provider)) })
        ).get(EvteDexRequestViewModelImpl::class.java)
        fragment.lifecycle.addObserver(viewModel)
        return viewModel
    }
}
