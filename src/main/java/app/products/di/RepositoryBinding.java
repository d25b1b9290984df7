package app.products.di;

import app.util3.AppUtils;
import app.view.ViewUtils;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the deposit and card product interactors.
 * The id picks the provision; the module is the one that declares it, and the provider the
 * argument it takes, as FeatureComponent pairs them. Written from those calls (guess: the
 * case numbers and types are read off the chains FeatureComponent builds).
 */
public final class RepositoryBinding implements Provider {
    /** The module whose provision the id selects; it is null-checked before each one. */
    public final Object module;
    /** Supplies the provision's one argument, fetched anew on every get(). */
    public final Provider provider;
    /** Selects which provision get() runs; it must be one of the cases below. */
    public final int id;

    public RepositoryBinding(Object module, Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    /** Each call provides anew; the component scopes what must be shared. */
    @Override
    public Object get() {
        switch (this.id) {
            case 0: {
                ViewUtils module = (ViewUtils) this.module;
                app.providers4.DepositProductInteractorImpl impl = (app.providers4.DepositProductInteractorImpl) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.productlist.viewmodel.ProductListViewModel binding = impl;
                return binding;
            }
            case 1: {
                ViewUtils module = (ViewUtils) this.module;
                app.providers4.CardProductInteractorImpl impl = (app.providers4.CardProductInteractorImpl) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.productlist.viewmodel.ConfirmViewModel binding = impl;
                return binding;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
