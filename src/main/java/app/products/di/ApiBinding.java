package app.products.di;

import app.di3.ModuleProvision;
import app.view.ViewUtils;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the product interactors bound to their interfaces, and the cards API.
 * See ModuleProvision.
 */
public final class ApiBinding extends ModuleProvision {

    public ApiBinding(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return (app.providers4.AccountProductInteractorImpl) argument(ViewUtils.class);
            case 1:
                return api(ViewUtils.class, personal.CardsApi.class);
            case 2:
                return (app.providers4.DepositRepositoryHolder) argument(ViewUtils.class);
            default:
                throw new AssertionError(this.id);
        }
    }
}
