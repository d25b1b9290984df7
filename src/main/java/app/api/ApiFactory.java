package app.api;

import app.livedata.ServiceFactory;
import app.operation.api.OperationsApi;
import app.sbp.api3.VelroTraApi;
import app.sbp.bank.BankInfoApi;
import app.sbp.incoming.IncomingPayApi;
import app.util3.AppUtils;
import card.api2.CardApi;
import sbp.api.SbpBankService;

/**
 * A screen module's API binding, chosen by id as in the app's other switch factories: each case
 * creates its API from the provider's service factory. Its callers name it
 * ApiFactory (the SBP account selection: 27 incoming payments), AccountsRepositoryFactory (the same
 * dialog: 0 SBP settings), FragmentProviderFactory (the SBP default-bank dialog: 20 bank info) and
 * ModuleBindingFactory (the card activation number screen: 24 operations), ModuleDependencyFactory
 * (the add-card dialog: 21 card check; the saved cards screen: 14 saved cards) and RepositoryFactory (the
 * SBP default-bank confirmation: 19 the SBP bank API).
 */
public final class ApiFactory implements dagger.internal.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int id;

    public ApiFactory(Object module, javax.inject.Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    /**
     * Under its name RepositoryFactory, the confirmation graph's interactor (the accumulation account's
     * condition details): the confirmation repository [repository] gives and the user's products,
     * which it reloads after a confirmation, as api.confirm.FeatureModuleComponent builds it.
     */
    public static javax.inject.Provider<app.confirmation.events.ConfirmationInteractor> create(
            api.confirm.ConfirmationWrapper module, javax.inject.Provider repository, javax.inject.Provider products) {
        return () -> new app.confirmation.events.ConfirmationInteractor(
                (app.confirmation.events.ConfirmationRepository) repository.get(),
                (app.productlist.viewmodel.ProductsSource) products.get());
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = (ServiceFactory) provider.get();
        Object api;
        switch (id) {
            case 0:
                api = serviceFactory.createService(VelroTraApi.class);
                break;
            case 14:
                api = serviceFactory.createService(card.api.CardApi.class);
                break;
            case 19:
                api = serviceFactory.createService(SbpBankService.class);
                break;
            case 20:
                api = serviceFactory.createService(BankInfoApi.class);
                break;
            case 21:
                api = serviceFactory.createService(CardApi.class);
                break;
            case 24:
                api = serviceFactory.createService(OperationsApi.class);
                break;
            case 27:
                api = serviceFactory.createService(IncomingPayApi.class);
                break;
            default:
                throw new IllegalArgumentException("No binding " + id);
        }
        AppUtils.checkProvidesReturn(api);
        return api;
    }
}
