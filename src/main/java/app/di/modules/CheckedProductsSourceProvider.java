/*
 * Hands out the ProductsSource that the parent FeatureComponent returns from getCashbackTracker,
 * passing it through AppUtils.checkComponentReturn first. Each get() call asks the component
 * again, so nothing is cached.
 */
package app.di.modules;

import app.component.FeatureComponent;
import app.productlist.viewmodel.ProductsSource;
import app.util3.AppUtils;

public final class CheckedProductsSourceProvider implements javax.inject.Provider {
    public final FeatureComponent provider;
    public CheckedProductsSourceProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }
    @Override
    public final Object get() {
        ProductsSource productsSource = provider.getCashbackTracker();
        AppUtils.checkComponentReturn(productsSource);
        return productsSource;
    }
}
