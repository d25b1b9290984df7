/*
 * Serves thirty bindings through one Dagger Factory class, with caseIndex choosing the branch of
 * get() once at construction. Every branch starts from the single provider. Thirteen branches
 * treat it as a ServiceFactory and create a network API interface, checked by
 * AppUtils.checkProvidesReturn, while the rest cast its value straight to the bound type. The
 * module object is stored, but get() builds each result from the provider alone. Indexes outside 0
 * to 28 fall to default and return CardDataSourceImpl.
 */
package app.di4;

import app.api.cashback.CashbackApi;
import app.cashback.data.PaymentSourceImpl;
import app.category.CategoriesRepositoryImpl;
import app.charges.ChargesViewModel;
import app.creditrequest2.CreditRequestHost;
import app.deposits.data.DepositsApi;
import app.deposits3.DepositRepositoryImpl;
import dagger.internal.Factory;
import app.fragmentargs.FragmentHolder;
import app.history3.HistoryApiImpl;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import selvivik.data.SelviVikApi;
import operations3.OperationConfirmApi;
import app.operation.dto.OperationRemoteDataSource;
import app.operation.network.OperationApi;
import app.operation.repository.OperationRepositoryImpl;
import app.providers.CardInteractor;
import remote.LimitService;
import app.savingaccounts.SavingAccountApi;
import app.evriren.EvriRenSourceImpl;
import app.deposit.evriren.EvriRenRepository;
import app.service.ServiceImpl;
import app.transfers.api.CardsApi;
import app.util3.AppUtils;
import app.wallet2.CardWalletRepository;
import cards.CardDataSourceImpl;
import credits.survey.SurveyListEndpoints;
import credits.survey.SurveyRepository;
import limits3.LimitApi;
import telbevel.LimitsSourceImpl;
import payment2.PaymentsListPresenter;
import personal.templates.TemplatesApi;
import registration.RegistrationApi;
import statement.api.StatementApi;

public final class ModuleProviderFactory implements Factory {

    /**
     * Kept with the provider for the binding; no branch of get() reads it, so its type does not
     * affect the result.
     */
    public final Object module;


    /**
     * For indexes 0, 1, 2, 5, 11, 13, 17, 18, 21, 22, 24, 25 and 26 this must yield a
     * ServiceFactory; for all others it must yield the bound object itself.
     */
    public final Provider provider;


    /**
     * Fixed per instance; for example create() sets 3, whose branch returns the provider's
     * CreditRequestHost.
     */
    public final int caseIndex;

    public ModuleProviderFactory(Object module, final Provider provider, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.provider = provider;
    }

    /**
     * Wraps a fragment-holder module with index 3, so get() returns the provider's value cast to
     * CreditRequestHost.
     */
    public static ModuleProviderFactory create(final FragmentHolder module, final Provider provider) {
        return new ModuleProviderFactory(module, provider, 3);
    }

    @Override
    public Object get() {

        // No branch caches: every get() calls provider.get() again, so whether callers share one
        // instance depends on the provider or on ServiceFactory.create.
        switch (caseIndex) {
            case 0: {
                // API branch pattern: fetch the ServiceFactory, create the interface by its class,
                // and pass it through checkProvidesReturn before returning.
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                SavingAccountApi api = apiFactory.create(SavingAccountApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 1: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                DepositsApi api = apiFactory.create(DepositsApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 2: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                CashbackApi api = apiFactory.create(CashbackApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 3:
                // Pass-through branches only cast, so a provider yielding another type throws
                // ClassCastException here rather than at the injection site.
                return (CreditRequestHost) provider.get();
            case 4:
                return (DepositRepositoryImpl) provider.get();
            case 5: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                SelviVikApi api = apiFactory.create(SelviVikApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 6:
                // The view model comes straight from the provider, with no ViewModelProvider or
                // navigation scoping applied in this class.
                return (ChargesViewModel) provider.get();
            case 7:
                return (CardWalletRepository) provider.get();
            case 8:
                return (ServiceImpl) provider.get();
            case 9:
                return (PaymentsListPresenter) provider.get();
            case 10:
                return (CategoriesRepositoryImpl) provider.get();
            case 11: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                TemplatesApi api = apiFactory.create(TemplatesApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            // Operation bindings are split across branches: 12 gives the repository, 13 the
            // network API, 16 the remote data source and 17 the confirm API.
            case 12:
                return (OperationRepositoryImpl) provider.get();
            case 13: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                OperationApi api = apiFactory.create(OperationApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 14:
                return (EvriRenSourceImpl) provider.get();
            case 15:
                return (EvriRenRepository) provider.get();
            case 16:
                return (OperationRemoteDataSource) provider.get();
            case 17: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                OperationConfirmApi api = apiFactory.create(OperationConfirmApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            // Survey bindings pair up: 18 creates SurveyListEndpoints and 19 returns
            // SurveyRepository from the provider.
            case 18: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                SurveyListEndpoints api = apiFactory.create(SurveyListEndpoints.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 19:
                return (SurveyRepository) provider.get();
            case 20:
                return (CardInteractor) provider.get();
            case 21: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                CardsApi api = apiFactory.create(CardsApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 22: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                StatementApi api = apiFactory.create(StatementApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 23:
                return (PaymentSourceImpl) provider.get();
            // Limit-related bindings appear three times: 24 creates LimitService, 26 LimitApi, and
            // 28 returns LimitsSourceImpl.
            case 24: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                LimitService api = apiFactory.create(LimitService.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 25: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                RegistrationApi api = apiFactory.create(RegistrationApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 26: {
                ServiceFactory apiFactory = (ServiceFactory) provider.get();
                LimitApi api = apiFactory.create(LimitApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 27:
                return (HistoryApiImpl) provider.get();
            case 28:
                return (LimitsSourceImpl) provider.get();
            default:
                // Catches 29 and every other unlisted value, including negatives, so those indexes
                // need a provider that supplies CardDataSourceImpl.
                return (CardDataSourceImpl) provider.get();
        }
    }
}
