package app.bindings;

import app.common.ActivityHelper;
import app.di3.ModuleProvision;
import app.encoding.proto.LazyFactory;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the charges API, the accumulation details source and the wallet tokens interactor.
 * The case numbers and types match the chains FeatureComponent builds, as far as those show;
 * see ModuleProvision.
 */
public final class BindingFactory extends ModuleProvision {

    public BindingFactory(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 8:
                return api(ActivityHelper.class, charges.ChargesApi.class);
            case 9: {
                app.ui.callbacks2.DetailsProvider binding = (app.data.mapper.CreditRepositoryImpl) argument(LazyFactory.class);
                return binding;
            }
            case 10: {
                repository.cell.CellRepository binding = (app.items.data.ItemListInteractorImpl) argument(LazyFactory.class);
                return binding;
            }
            default:
                throw new AssertionError(this.id);
        }
    }
}
