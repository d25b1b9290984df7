package app.cards;

import app.common.ActivityHelper;
import app.util3.AppUtils;
import app.view.ViewUtils;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the templates repository and the saved cards repository.
 * The id picks the provision; the module is the one that declares it, and the provider the
 * argument it takes, as FeatureComponent pairs them. Written from those calls (guess: the
 * case numbers and types are read off the chains FeatureComponent builds).
 */
public final class CardsProviderFactory implements Provider {
    /** The module whose provision the id selects; it is null-checked before each one. */
    public final Object module;
    /** Supplies the provision's one argument, fetched anew on every get(). */
    public final Provider provider;
    /** Selects which provision get() runs; it must be one of the cases below. */
    public final int id;

    public CardsProviderFactory(Object module, Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    /** Each call provides anew; the component scopes what must be shared. */
    @Override
    public Object get() {
        switch (this.id) {
            case 9: {
                ViewUtils module = (ViewUtils) this.module;
                personal.templates.TemplatesRepositoryImpl impl = (personal.templates.TemplatesRepositoryImpl) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                personal.templates.TemplatesRepository binding = impl;
                return binding;
            }
            case 13: {
                ActivityHelper module = (ActivityHelper) this.module;
                app.transfers.api.CardListRepository impl = (app.transfers.api.CardListRepository) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.zenlarel.data.ItemsRepository binding = impl;
                return binding;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
