package app.products.di;

import app.di3.ModuleProvision;
import app.view.ViewUtils;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the accounts API and the credits source.
 * See ModuleProvision.
 */
public final class GatewayBinding extends ModuleProvision {

    public GatewayBinding(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return api(ViewUtils.class, personal.AccountsApi.class);
            case 1: {
                app.ui.callbacks2.LoadingProvider binding = (app.data.mapper.RestCreditSourceImpl) argument(ViewUtils.class);
                return binding;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
