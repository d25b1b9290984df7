package app.cards;

import app.common.ActivityHelper;
import app.di3.ModuleProvision;
import app.view.ViewUtils;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the templates repository and the saved cards repository.
 * The case numbers and types match the chains FeatureComponent builds, as far as those show;
 * see ModuleProvision.
 */
public final class CardsProviderFactory extends ModuleProvision {

    public CardsProviderFactory(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 9: {
                personal.templates.TemplatesRepository binding = (personal.templates.TemplatesRepositoryImpl) argument(ViewUtils.class);
                return binding;
            }
            case 13: {
                app.zenlarel.data.ItemsRepository binding = (app.transfers.api.CardListRepository) argument(ActivityHelper.class);
                return binding;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
