/*
 * Adapts FeatureComponent to a Provider of ProductsSource, taking the value from the component's
 * getCashbackTracker() on each get() and checking it with AppUtils.checkComponentReturn before
 * handing it out.
 */
package app.di4;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.productlist.viewmodel.ProductsSource;
import app.util3.AppUtils;

public final class ConfigProvider implements Provider<ProductsSource> {

    public final FeatureComponent component;

    public ConfigProvider(final FeatureComponent component) {
        this.component = component;
    }

    @Override
    public ProductsSource get() {
        ProductsSource source = component.getCashbackTracker();
        AppUtils.checkComponentReturn(source);
        return source;
    }
}
