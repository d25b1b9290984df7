package di.modules;

import app.docs.DocumentSourceImpl;
import app.livedata.ServiceFactory;
import app.sbp.api3.VelroTraApi;
import dagger.internal.Preconditions;

/**
 * A screen module's binding of an implementation to its interface, chosen by id as in the tree's
 * other switch factories (written from its caller, the SBP default-bank dialog): 1 hands on the
 * document source the provider built as a DocumentSource; 0 (the SBP settings screens,
 * app.velrotra.VelroTraComponent and app.sbp.Me2meSettingsComponent) builds their VelroTraApi with
 * the service factory the provider hands on.
 */
public final class ModuleFactory implements dagger.internal.Factory {
    public final Object module;
    public final javax.inject.Provider provider;
    public final int id;

    public ModuleFactory(Object module, javax.inject.Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                VelroTraApi api = ((ServiceFactory) provider.get()).createService(VelroTraApi.class);
                Preconditions.checkNotNullFromProvides(api);
                return api;
            }
            case 1:
                return (DocumentSourceImpl) provider.get();
            default:
                throw new IllegalArgumentException("No binding " + id);
        }
    }
}
