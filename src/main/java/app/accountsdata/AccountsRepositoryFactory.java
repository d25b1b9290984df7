package app.accountsdata;

import app.livedata.ServiceFactory;
import app.sbp.api3.VelroTraApi;
import app.util3.AppUtils;

/**
 * A module's API binding, chosen by id as in the tree's other switch factories (written from its
 * caller, the SBP account selection dialog): 0 creates the SBP settings API from the provider's
 * service factory.
 */
public final class AccountsRepositoryFactory implements javax.inject.Provider {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int id;

    public AccountsRepositoryFactory(Object module, javax.inject.Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                ServiceFactory serviceFactory = (ServiceFactory) provider.get();
                VelroTraApi api = serviceFactory.createService(VelroTraApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            default:
                throw new IllegalArgumentException("No binding " + id);
        }
    }
}
