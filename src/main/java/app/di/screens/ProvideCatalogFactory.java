/*
 * javax.inject provider that returns the ProductsSource the FeatureComponent gives from
 * getCashbackTracker.
 */
package app.di.screens;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.productlist.viewmodel.ProductsSource;
import app.util3.AppUtils;

public final class ProvideCatalogFactory implements Provider {
    public final FeatureComponent component;

    public ProvideCatalogFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ProductsSource productsSource = this.component.getCashbackTracker();
        // Nothing is cached; each get queries the component again, so any scoping is the
        // component's concern.
        AppUtils.checkNotNullFromComponent(productsSource);
        return productsSource;
    }
}
