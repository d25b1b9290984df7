package app.cards;

import app.common.ActivityHelper;
import app.di3.ModuleProvision;
import app.encoding.proto.LazyFactory;
import app.view.ViewUtils;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the charges view model, the wallet repository, and the templates and cards APIs.
 * The case numbers and types match the chains FeatureComponent builds, as far as those show;
 * see ModuleProvision.
 */
public final class CardsFactory extends ModuleProvision {

    public CardsFactory(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 6: {
                app.factory2.AppDependencies binding = (app.charges.ChargesViewModel) argument(ActivityHelper.class);
                return binding;
            }
            case 7: {
                app.items.ItemsRepository binding = (app.wallet2.CardWalletRepository) argument(LazyFactory.class);
                return binding;
            }
            case 11:
                return api(ViewUtils.class, personal.templates.TemplatesApi.class);
            case 21:
                return api(ActivityHelper.class, app.transfers.api.CardsApi.class);
            default:
                throw new AssertionError(this.id);
        }
    }
}
