package app.api;

import app.livedata.ServiceFactory;
import app.sbp.incoming.IncomingPayApi;
import app.util3.AppUtils;

/**
 * A screen module's API binding, chosen by id as in the tree's other switch factories (written from
 * its caller, the SBP account selection dialog): 27 creates the incoming payments API from the
 * provider's service factory.
 */
public final class ApiFactory implements javax.inject.Provider {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int id;

    public ApiFactory(Object module, javax.inject.Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 27: {
                ServiceFactory serviceFactory = (ServiceFactory) provider.get();
                IncomingPayApi api = serviceFactory.createService(IncomingPayApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            default:
                throw new IllegalArgumentException("No binding " + id);
        }
    }
}
