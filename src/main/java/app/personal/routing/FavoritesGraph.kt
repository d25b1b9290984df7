package app.personal.routing

import app.actions.model.ActionModelFactoryImpl
import app.component.FeatureDependencies
import app.favorites.offers.OffersWidgetFactory
import app.personal.offers.FavoritesAdapter
import app.personal.offers.FavoritesClickHandlerImpl
import app.personal.offers.FavoritesFragment
import app.personal.offers.OfferCardModelFactoryImpl
import app.personal.offers.RatesStateMapper
import app.specialoffers.SpecialOffersApi
import app.specialoffers.SpecialOffersRepository
import app.taltavia.AccountWidgetFactoryImpl
import app.taltavia.CardWidgetFactoryImpl
import app.taltavia.CreditWidgetMapper
import app.taltavia.DepositWidgetFactoryImpl
import app.taltavia.DepositWidgetMapper
import cardactivation.CardActivationModelFactoryImpl
import credits.survey.SurveyListEndpoints
import credits.survey.SurveyListRepository
import documentssigning.DocumentsSigningModelFactoryImpl
import dravovik.CommissionDebtItemFactoryImpl
import personaloffersign.PersonalOfferSignWidgetFactoryImpl
import ru.raldeto.businessmobile.common.utils.misc.DaggerViewModelFactory
import ru.raldeto.businessmobile.personal.favorites.viewmodel.FavoritesViewModelImpl
import selvivik.data.SelviVikApi
import selvivik.data.SelviVikRemoteSource
import special.offers.SpecialOffersAdapterFactory
import specialoffers.SpecialOffersRepositoryImpl
import survey.SurveyListSourceImpl
import talbetix.TalbeTixFactoryImpl

/**
 * The favourites (home) screen's graph on the signed-in user's component: sets the screen's four
 * injected members. Each piece is built as the tree's switch classes build it: the special offers
 * source (biometrics.auth.ViewModelFactory case 6) over the rates (the component's
 * CategoryRepositoryAdapter), the personal offers (app.di.providers.ProviderSwitch case 28) and
 * the special offers API (app.di4.ModuleBindingFactory case 15); the survey list over its API
 * (app.di4.ModuleProviderFactory case 18); the widget factories with the application context,
 * locale and URL resolver that their switch cases take (the offers' widget, which inflates cards, the screen's
 * context, whose theme its material buttons need); the other sources are the component's.
 */
internal class FavoritesGraph(private val component: FeatureDependencies) {

    fun inject(fragment: FavoritesFragment) {
        fragment.viewModelFactory = DaggerViewModelFactory { createViewModel() }
        fragment.clickHandler = FavoritesClickHandlerImpl(fragment, component.getProductRouter())
        fragment.adapter = createAdapter(fragment)
        fragment.startupRouter = component.createRootNavigator()
        // The session's getters are crossed (app.di.factories.LoginState): the user's first name is accessToken.
        fragment.userName = component.getSessionManager().session?.accessToken.orEmpty()
    }

    private fun createViewModel(): FavoritesViewModelImpl {
        val services = component.getServiceFactory()
        return FavoritesViewModelImpl(
            SpecialOffersRepositoryImpl(
                component.getLimitsRepository(),
                SelviVikRemoteSource(services.createService(SelviVikApi::class.java)),
                SpecialOffersRepository(services.createService(SpecialOffersApi::class.java))
            ),
            component.getConfirmViewModel(),
            component.getProductViewModel(),
            component.getProductListViewModel(),
            component.getDetailsViewModel(),
            component.getNavigator(),
            component.getDeviceRepository(),
            SurveyListSourceImpl(SurveyListRepository(services.createService(SurveyListEndpoints::class.java))),
            component.getDateFormatter2(),
            component.getSettingsStore(),
            component.getSessionManager(),
            component.getConfigProvider()
        )
    }

    private fun createAdapter(fragment: FavoritesFragment): FavoritesAdapter {
        val context = component.getContext()
        val urls = component.getScreenDensityResolver()
        return FavoritesAdapter(
            CardWidgetFactoryImpl(context, component.getLocale(), urls),
            CreditWidgetMapper(context, component.getLocale(), urls),
            DepositWidgetMapper(context, urls),
            AccountWidgetFactoryImpl(urls),
            DepositWidgetFactoryImpl(context, urls),
            RatesStateMapper(),
            SpecialOffersAdapterFactory(fragment, urls),
            OfferCardModelFactoryImpl(urls),
            fragment.clickHandler,
            CardActivationModelFactoryImpl(urls),
            ActionModelFactoryImpl(urls),
            CommissionDebtItemFactoryImpl(context),
            DocumentsSigningModelFactoryImpl(context),
            TalbeTixFactoryImpl(context, urls),
            OffersWidgetFactory(fragment.requireContext(), urls),
            PersonalOfferSignWidgetFactoryImpl(context, urls),
            fragment
        )
    }
}
