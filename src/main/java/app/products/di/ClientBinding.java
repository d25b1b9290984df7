package app.products.di;

import app.di3.ModuleProvision;
import app.view.ViewUtils;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the deposits and saving accounts APIs.
 * See ModuleProvision.
 */
public final class ClientBinding extends ModuleProvision {

    public ClientBinding(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return api(ViewUtils.class, personal.SavingAccountsApi.class);
            case 1:
                return api(ViewUtils.class, personal.DepositsApi.class);
            default:
                throw new AssertionError(this.id);
        }
    }
}
