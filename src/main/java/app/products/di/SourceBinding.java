/*
 * Picks one of two sources by the id it was built with: 0 gives the TariffSourceImpl as a
 * ResultProvider, 1 the ServerSourceImpl as an ErrorProvider, each cast from
 * argument(ViewUtils.class), so a value of another type throws ClassCastException.
 */
package app.products.di;

import app.di3.ModuleProvision;
import app.view.ViewUtils;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the saving accounts and cards sources.
 * See ModuleProvision.
 */
public final class SourceBinding extends ModuleProvision {

    public SourceBinding(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0: {
                app.ui.callbacks2.ResultProvider binding = (app.data.mapper.TariffSourceImpl) argument(ViewUtils.class);
                return binding;
            }
            case 1: {
                app.ui.callbacks2.ErrorProvider binding = (app.data.mapper.ServerSourceImpl) argument(ViewUtils.class);
                return binding;
            }
            default:
                // Any other id throws an AssertionError carrying that id.
                throw new AssertionError(this.id);
        }
    }
}
