package app.tokens;

import app.common.ActivityHelper;
import app.di3.ModuleProvision;
import app.util.ModuleHelper;
import app.view.ViewUtils;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the notice state, the charges repository, the payment templates interactor and the saved cards view model.
 * See ModuleProvision.
 */
public final class TokenFactory extends ModuleProvision {

    public TokenFactory(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 1: {
                app.factory2.SettingsRouter binding = (app.charges.NoticeStateStore) argument(ModuleHelper.class);
                return binding;
            }
            case 3: {
                app.charges.ChargesRepository binding = (charges.ChargesRepository) argument(ActivityHelper.class);
                return binding;
            }
            case 5: {
                app.factory2.PaymentApi binding = (personal.templates.TemplatesInteractor) argument(ViewUtils.class);
                return binding;
            }
            case 11: {
                app.zenlarel.data.ItemsViewModel binding = (app.zenlarel.data.ItemsViewModelImpl) argument(ActivityHelper.class);
                return binding;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
