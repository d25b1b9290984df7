package app.products.di;

import app.di3.ModuleProvision;
import app.view.ViewUtils;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the deposit and card product interactors.
 * See ModuleProvision.
 */
public final class RepositoryBinding extends ModuleProvision {

    public RepositoryBinding(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                return (app.providers4.DepositProductInteractorImpl) argument(ViewUtils.class);
            case 1:
                return (app.providers4.CardProductInteractorImpl) argument(ViewUtils.class);
            default:
                throw new AssertionError(this.id);
        }
    }
}
