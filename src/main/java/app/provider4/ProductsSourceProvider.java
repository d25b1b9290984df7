/*
 * Supplies a ProductsSource to injection by calling FeatureComponent.getCashbackTracker() on every
 * get() call, then passing it to AppUtils.checkComponentReturn before returning it.
 */
package app.provider4;

import app.component.FeatureComponent;
import app.productlist.viewmodel.ProductsSource;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class ProductsSourceProvider implements Provider<ProductsSource> {
    public final FeatureComponent provider;

    public ProductsSourceProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }

    @Override
    public final ProductsSource get() {
        ProductsSource productsSource = this.provider.getCashbackTracker();
        AppUtils.checkComponentReturn(productsSource);
        return productsSource;
    }
}
