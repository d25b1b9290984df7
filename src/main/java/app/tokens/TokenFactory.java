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
            case 1:
                return (app.charges.NoticeStateStore) argument(ModuleHelper.class);
            case 3:
                return (charges.ChargesRepository) argument(ActivityHelper.class);
            case 5:
                return (personal.templates.TemplatesInteractor) argument(ViewUtils.class);
            case 11:
                return (app.zenlarel.data.ItemsViewModelImpl) argument(ActivityHelper.class);
            default:
                throw new AssertionError(this.id);
        }
    }
}
