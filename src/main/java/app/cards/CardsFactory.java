package app.cards;

import app.common.ActivityHelper;
import app.encoding.proto.LazyFactory;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import app.view.ViewUtils;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the charges view model, the wallet repository, and the templates and cards APIs.
 * The id picks the provision; the module is the one that declares it, and the provider the
 * argument it takes, as FeatureComponent pairs them. Written from those calls (guess: the
 * case numbers and types are read off the chains FeatureComponent builds).
 */
public final class CardsFactory implements Provider {
    /** The module whose provision the id selects; it is null-checked before each one. */
    public final Object module;
    /** Supplies the provision's one argument, fetched anew on every get(). */
    public final Provider provider;
    /** Selects which provision get() runs; it must be one of the cases below. */
    public final int id;

    public CardsFactory(Object module, Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    /** Each call provides anew; the component scopes what must be shared. */
    @Override
    public Object get() {
        switch (this.id) {
            case 6: {
                ActivityHelper module = (ActivityHelper) this.module;
                app.charges.ChargesViewModel impl = (app.charges.ChargesViewModel) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.factory2.AppDependencies binding = impl;
                return binding;
            }
            case 7: {
                LazyFactory module = (LazyFactory) this.module;
                app.wallet2.CardWalletRepository impl = (app.wallet2.CardWalletRepository) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.items.ItemsRepository binding = impl;
                return binding;
            }
            case 11: {
                ViewUtils module = (ViewUtils) this.module;
                ServiceFactory serviceFactory = (ServiceFactory) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
                personal.templates.TemplatesApi api = serviceFactory.createService(personal.templates.TemplatesApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            case 21: {
                ActivityHelper module = (ActivityHelper) this.module;
                ServiceFactory serviceFactory = (ServiceFactory) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
                app.transfers.api.CardsApi api = serviceFactory.createService(app.transfers.api.CardsApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
