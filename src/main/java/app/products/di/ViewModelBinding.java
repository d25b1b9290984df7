package app.products.di;

import app.di3.ModuleProvision;
import app.view.ViewUtils;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the products aggregator and the credit product interactor.
 * See ModuleProvision.
 */
public final class ViewModelBinding extends ModuleProvision {

    public ViewModelBinding(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return (app.providers4.CardProductsAggregator) argument(ViewUtils.class);
            case 1:
                return (app.providers4.CreditProductInteractorImpl) argument(ViewUtils.class);
            default:
                throw new AssertionError(this.id);
        }
    }
}
