/*
 * Serves many dependency bindings through one Dagger Factory class, choosing which one by the
 * caseIndex fixed at construction. Each get() pulls from the single provider and then does one of
 * three things: it casts the result to the bound type, it builds a network API from the result
 * when that is a ServiceFactory, or it uses the result as a ViewModelFactory for a view model
 * scoped to a navigation graph. The module object matters only to the two view-model cases, which
 * cast it to their own module type to reach the host fragment. Any index outside 0 to 22 yields
 * EvteDexApi.
 */
package app.di4;

import androidx.lifecycle.ViewModelProvider;

import api.offers.SpecialOffersApi;
import app.card.tariff.CardTariffApi;
import app.confirm.ConfirmInteractor;
import app.confirmation4.ConfirmationSourceImpl;
import app.di.providers2.JalriRexMainModule;
import app.document2.DocumentSourceImpl;
import dagger.internal.Factory;
import app.fragmentargs.FragmentHolder;
import app.history.HistoryRepository;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.livedata.ViewModelFactory;
import app.loan.application.ElmaCreditApi;
import androidx.navigation.fragment.NavHostFragment;
import app.offers.api.OffersApi;
import app.offers.confirmation.ConfirmationGatewayImpl;
import paymentrequest.PaymentRequestRepository;
import app.product.source.ProductSourceImpl;
import app.statement4.StatementRepositoryImpl;
import app.evtedex.EvteDexApi;
import app.transfers.api.CardListRepository;
import app.util3.AppUtils;
import card.api.CardRepositoryImpl;
import cardcash.CardCashGatewayImpl;
import app.api.cashback.CashbackApi;
import com.idamobile.android.RaldeTo.R;
import credit.docs.ProvideDocsMainScreenArgs;
import credits.survey.SurveyListRepository;
import item.repository.ItemRepositoryImpl;
import personal.templates.TemplatesRepositoryImpl;
import remote.RemoteFetcher;
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.WizardViewModel;
import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.viewmodel.CreditApplicationProvideDocsViewModel;
import ru.raldeto.businessmobile.jalrirex.viewmodel.JalriRexViewModel;
import specialoffers.SpecialOffersRepositoryImpl;

public final class ModuleBindingFactory implements Factory {

    /**
     * Opaque module object that only cases 5 and 17 read, casting it to ProvideDocsMainScreenArgs
     * or JalriRexMainModule, so a mismatched type throws ClassCastException there.
     */
    public final Object module;


    /**
     * What this must supply depends on caseIndex: a ServiceFactory for the API cases, a
     * ViewModelFactory for the view-model cases, or the finished object for the rest.
     */
    public final Provider provider;


    /**
     * Picks the branch of get(); for example 6 creates ElmaCreditApi, while 23 or higher, or any
     * negative value, lands in default.
     */
    public final int caseIndex;

    public ModuleBindingFactory(Object module, final Provider provider, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }

    /**
     * Binds the fragment-holder module with index 6, so get() returns ElmaCreditApi built from the
     * provided ServiceFactory; case 6 never reads the module.
     */
    public static ModuleBindingFactory create(final FragmentHolder module, final Provider provider) {
        return new ModuleBindingFactory(module, provider, 6);
    }

    @Override
    public Object get() {

        // Pass-through cases only cast what the provider gives, so caching or fresh-instance
        // behaviour comes from the provider, and a wrong type fails with ClassCastException.
        switch (caseIndex) {
            case 0:
                return (StatementRepositoryImpl) provider.get();
            case 1:
                return (CardCashGatewayImpl) provider.get();
            case 2: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                CashbackApi api = apiFactory.create(CashbackApi.class);
                // The API cases hand the interface class to ServiceFactory.create and then run
                // AppUtils.checkProvidesReturn on the result before returning it.
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 3:
                return (ConfirmInteractor) provider.get();
            case 4: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                CardTariffApi api = apiFactory.create(CardTariffApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 5: {
                // getBackStackEntry throws IllegalArgumentException unless the provide-docs graph
                // is on the fragment's navigation back stack, so this case works only while that
                // graph is there.
                ProvideDocsMainScreenArgs module = (ProvideDocsMainScreenArgs) this.module;
                // ViewModelProvider returns the instance already stored in the back-stack entry if
                // one exists, so the factory is used only on the first request for that entry.
                ViewModelFactory factory = (ViewModelFactory) provider.get();
                // The view model is scoped to the provide-docs navigation graph
                return (WizardViewModel) new ViewModelProvider(
                        NavHostFragment.findNavController(module.getFragment())
                                .getBackStackEntry(R.id.navigation_credit_application_provide_docs),
                        factory
                ).get(CreditApplicationProvideDocsViewModel.class);
            }
            case 6: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                ElmaCreditApi api = apiFactory.create(ElmaCreditApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 7: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                OffersApi api = apiFactory.create(OffersApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 8:
                return (SpecialOffersRepositoryImpl) provider.get();

            case 9:
                return (TemplatesRepositoryImpl) provider.get();

            case 10:
                return (ProductSourceImpl) provider.get();

            case 11:
                return (ConfirmationSourceImpl) provider.get();

            case 12:
                return (SurveyListRepository) provider.get();

            case 13:
                return (CardListRepository) provider.get();

            case 14:
                return (CardRepositoryImpl) provider.get();

            case 15: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                SpecialOffersApi api = apiFactory.create(SpecialOffersApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }

            case 16:
                return (ConfirmationGatewayImpl) provider.get();

            case 17: {
                // Requires the module to be a JalriRexMainModule; the view model lives as
                // long as the graph's back-stack entry.
                JalriRexMainModule module = (JalriRexMainModule) this.module;
                // Same scheme as case 5, here fetching JalriRexViewModel; the factory is consulted
                // only when the pre-approved credit entry holds none yet.
                ViewModelFactory factory = (ViewModelFactory) provider.get();
                // The view model is scoped to the pre-approved credit navigation graph
                return (JalriRexViewModel) new ViewModelProvider(
                        NavHostFragment.findNavController(module.getFragment())
                                .getBackStackEntry(R.id.navigation_preapproved_credit),
                        factory
                ).get(JalriRexViewModel.class);
            }

            case 18:
                return (RemoteFetcher) provider.get();

            case 19:
                return (HistoryRepository) provider.get();
            case 20:
                return (PaymentRequestRepository) provider.get();
            case 21:
                return (ItemRepositoryImpl) provider.get();

            case 22:
                return (DocumentSourceImpl) provider.get();

            // Unlisted indexes fall through to creating the EvteDexApi.
            default: {
                // Since default absorbs every value above 22 and below 0, such indexes need the
                // provider to supply a ServiceFactory.
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                EvteDexApi api = apiFactory.create(EvteDexApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
        }
    }
}
