package bindings;

import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import app.operation.api.OperationsApi;

/**
 * A screen module's API binding, chosen by id as in the tree's other switch factories (written from
 * its caller, the card activation number screen): 24 creates the operations API from the provider's
 * service factory.
 */
public final class ModuleBindingFactory implements javax.inject.Provider {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int id;

    public ModuleBindingFactory(Object module, javax.inject.Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 24: {
                ServiceFactory serviceFactory = (ServiceFactory) provider.get();
                OperationsApi api = serviceFactory.createService(OperationsApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            default:
                throw new IllegalArgumentException("No binding " + id);
        }
    }
}
