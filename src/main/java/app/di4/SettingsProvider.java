/*
 * Bridges FeatureComponent to a Provider of ProductListViewModel, whose value comes from the
 * component's getErrorHandler(); each get() asks the component again and runs
 * AppUtils.checkComponentReturn on the result first.
 */
package app.di4;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.productlist.viewmodel.ProductListViewModel;
import app.util3.AppUtils;

public final class SettingsProvider implements Provider<ProductListViewModel> {

    public final FeatureComponent component;

    public SettingsProvider(final FeatureComponent component) {
        this.component = component;
    }

    @Override
    public ProductListViewModel get() {
        ProductListViewModel viewModel = component.getErrorHandler();
        AppUtils.checkComponentReturn(viewModel);
        return viewModel;
    }
}
