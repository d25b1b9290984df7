package app.payments;

import app.encoding.proto.LazyFactory;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the accumulation accounts interactor and the wallet API.
 * The id picks the provision; the module is the one that declares it, and the provider the
 * argument it takes, as FeatureComponent pairs them. Written from those calls (guess: the
 * case numbers and types are read off the chains FeatureComponent builds).
 */
public final class PaymentsFactory implements Provider {
    /** The module whose provision the id selects; it is null-checked before each one. */
    public final Object module;
    /** Supplies the provision's one argument, fetched anew on every get(). */
    public final Provider provider;
    /** Selects which provision get() runs; it must be one of the cases below. */
    public final int id;

    public PaymentsFactory(Object module, Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    /** Each call provides anew; the component scopes what must be shared. */
    @Override
    public Object get() {
        switch (this.id) {
            case 3: {
                LazyFactory module = (LazyFactory) this.module;
                app.providers4.AccumulationAccountsInteractorImpl impl = (app.providers4.AccumulationAccountsInteractorImpl) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.productlist.viewmodel.SettingsViewModel binding = impl;
                return binding;
            }
            case 4: {
                LazyFactory module = (LazyFactory) this.module;
                ServiceFactory serviceFactory = (ServiceFactory) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(serviceFactory, "apiFactory");
                app.wallet2.WalletApi api = serviceFactory.createService(app.wallet2.WalletApi.class);
                AppUtils.checkProvidesReturn(api);
                return api;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
