package app.bindings;

import app.common.ActivityHelper;
import app.encoding.proto.LazyFactory;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the charges API, the accumulation details source and the wallet tokens interactor.
 * The id picks the provision; the module is the one that declares it, and the provider the
 * argument it takes, as FeatureComponent pairs them. Written from those calls (guess: the
 * case numbers and types are read off the chains FeatureComponent builds).
 */
public final class BindingFactory implements Provider {
    /** The module whose provision the id selects; it is null-checked before each one. */
    public final Object module;
    /** Supplies the provision's one argument, fetched anew on every get(). */
    public final Provider provider;
    /** Selects which provision get() runs; it must be one of the cases below. */
    public final int id;

    public BindingFactory(Object module, Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    /** Each call provides anew; the component scopes what must be shared. */
    @Override
    public Object get() {
        switch (this.id) {
            case 8: {
                ActivityHelper module = (ActivityHelper) this.module;
                ServiceFactory serviceFactory = (ServiceFactory) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
                charges.ChargesApi api = serviceFactory.createService(charges.ChargesApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 9: {
                LazyFactory module = (LazyFactory) this.module;
                app.data.mapper.CreditRepositoryImpl impl = (app.data.mapper.CreditRepositoryImpl) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.ui.callbacks2.DetailsProvider binding = impl;
                return binding;
            }
            case 10: {
                LazyFactory module = (LazyFactory) this.module;
                app.items.data.ItemListInteractorImpl impl = (app.items.data.ItemListInteractorImpl) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                repository.cell.CellRepository binding = impl;
                return binding;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
