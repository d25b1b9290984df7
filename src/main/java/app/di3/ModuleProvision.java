package app.di3;

import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the user component's switching factories that run a module's provision (app.products.di,
 * app.cards, app.tokens, app.bindings, app.payments, app.devices): the id picks the provision, the
 * module is the one that declares it and the provider supplies its one argument, as
 * FeatureComponent pairs them. The modules hold no state, so their provisions are inlined here the
 * way the generated components inline them: the module is only null-checked before each one.
 */
public abstract class ModuleProvision implements Provider {
    /** The module whose provision the id selects. */
    public final Object module;
    /** Supplies the provision's one argument, fetched anew on every get(). */
    public final Provider provider;
    /** Selects which provision get() runs; it must be one of the subclass's cases. */
    public final int id;

    protected ModuleProvision(Object module, Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    /**
     * A new service of type {@code api} from the ServiceFactory the provider supplies; a module of
     * another class than {@code moduleType} fails with ClassCastException.
     */
    protected final <T> T api(Class<?> moduleType, Class<T> api) {
        ServiceFactory serviceFactory = (ServiceFactory) provider.get();
        moduleType.cast(module).getClass();
        Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
        T service = serviceFactory.createService(api);
        AppUtils.checkProvidesReturn(service);
        return service;
    }

    /** The implementation the provider supplies, which the module binds to its interface. */
    protected final Object argument(Class<?> moduleType) {
        Object impl = provider.get();
        moduleType.cast(module).getClass();
        Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
