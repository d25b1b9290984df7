package app.products.di;

import app.util3.AppUtils;
import app.view.ViewUtils;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the saving accounts and cards sources.
 * The id picks the provision; the module is the one that declares it, and the provider the
 * argument it takes, as FeatureComponent pairs them. Written from those calls (guess: the
 * case numbers and types are read off the chains FeatureComponent builds).
 */
public final class SourceBinding implements Provider {
    /** The module whose provision the id selects; it is null-checked before each one. */
    public final Object module;
    /** Supplies the provision's one argument, fetched anew on every get(). */
    public final Provider provider;
    /** Selects which provision get() runs; it must be one of the cases below. */
    public final int id;

    public SourceBinding(Object module, Provider provider, int id) {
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
                app.data.mapper.TariffSourceImpl impl = (app.data.mapper.TariffSourceImpl) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.ui.callbacks2.ResultProvider binding = impl;
                return binding;
            }
            case 1: {
                ViewUtils module = (ViewUtils) this.module;
                app.data.mapper.ServerSourceImpl impl = (app.data.mapper.ServerSourceImpl) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.ui.callbacks2.ErrorProvider binding = impl;
                return binding;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
