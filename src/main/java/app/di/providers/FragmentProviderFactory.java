package app.di.providers;

import app.livedata.ServiceFactory;
import app.sbp.bank.BankInfoApi;
import app.util3.AppUtils;

/**
 * A screen module's API binding, chosen by id as in the tree's other switch factories (written from
 * its caller, the SBP default-bank dialog): 20 creates the bank info API from the provider's service
 * factory.
 */
public final class FragmentProviderFactory implements dagger.internal.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int id;

    public FragmentProviderFactory(Object module, javax.inject.Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 20: {
                ServiceFactory serviceFactory = (ServiceFactory) provider.get();
                BankInfoApi api = serviceFactory.createService(BankInfoApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            default:
                throw new IllegalArgumentException("No binding " + id);
        }
    }
}
