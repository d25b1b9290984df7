package app.products.di;

import app.di3.ModuleProvision;
import app.view.ViewUtils;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the credits API and the accounts and deposits sources.
 * See ModuleProvision.
 */
public final class ServiceBinding extends ModuleProvision {

    public ServiceBinding(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0: {
                app.ui.callbacks2.CallStateProvider binding = (app.data.mapper.ServerRepositoryImpl) argument(ViewUtils.class);
                return binding;
            }
            case 1:
                return api(ViewUtils.class, personal.CreditsApi.class);
            case 2: {
                app.ui.callbacks2.ProgressProvider binding = (app.data.mapper.ServerInfoSourceImpl) argument(ViewUtils.class);
                return binding;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
