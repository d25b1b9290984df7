package app.tokens;

import app.common.ActivityHelper;
import app.util.ModuleHelper;
import app.util3.AppUtils;
import app.view.ViewUtils;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the notice state, the charges repository, the payment templates interactor and the saved cards view model.
 * The id picks the provision; the module is the one that declares it, and the provider the
 * argument it takes, as FeatureComponent pairs them. Written from those calls (guess: the
 * case numbers and types are read off the chains FeatureComponent builds).
 */
public final class TokenFactory implements Provider {
    /** The module whose provision the id selects; it is null-checked before each one. */
    public final Object module;
    /** Supplies the provision's one argument, fetched anew on every get(). */
    public final Provider provider;
    /** Selects which provision get() runs; it must be one of the cases below. */
    public final int id;

    public TokenFactory(Object module, Provider provider, int id) {
        this.module = module;
        this.provider = provider;
        this.id = id;
    }

    /** Each call provides anew; the component scopes what must be shared. */
    @Override
    public Object get() {
        switch (this.id) {
            case 1: {
                ModuleHelper module = (ModuleHelper) this.module;
                app.charges.NoticeStateStore impl = (app.charges.NoticeStateStore) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.factory2.SettingsRouter binding = impl;
                return binding;
            }
            case 3: {
                ActivityHelper module = (ActivityHelper) this.module;
                charges.ChargesRepository impl = (charges.ChargesRepository) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.charges.ChargesRepository binding = impl;
                return binding;
            }
            case 5: {
                ViewUtils module = (ViewUtils) this.module;
                personal.templates.TemplatesInteractor impl = (personal.templates.TemplatesInteractor) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.factory2.PaymentApi binding = impl;
                return binding;
            }
            case 11: {
                ActivityHelper module = (ActivityHelper) this.module;
                app.zenlarel.data.ItemsViewModelImpl impl = (app.zenlarel.data.ItemsViewModelImpl) this.provider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(impl, "impl");
                app.zenlarel.data.ItemsViewModel binding = impl;
                return binding;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
