/*
 * Provider that returns the FeatureComponent's cashback tracker, a ProductsSource, after
 * AppUtils.checkComponentReturn checks it. Nothing is cached, so each get call asks the component
 * again.
 */
package app.providers3;

import app.component.FeatureComponent;
import app.productlist.viewmodel.ProductsSource;
import app.util3.AppUtils;

public final class AccountProvider implements javax.inject.Provider {

    public final FeatureComponent component;

    public AccountProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ProductsSource productsSource = this.component.getCashbackTracker();
        AppUtils.checkComponentReturn(productsSource);
        return productsSource;
    }

}
