/*
 * Asks the FeatureComponent for getCashbackTracker on every get and returns that ProductsSource
 * after AppUtils.checkComponentReturn. Nothing is cached between calls.
 */
package app.provider3;

import app.component.FeatureComponent;
import app.productlist.viewmodel.ProductsSource;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class SessionProvider implements Provider {

    public final FeatureComponent provider;

    public SessionProvider(FeatureComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        app.productlist.viewmodel.ProductsSource productsSource = this.provider.getCashbackTracker();

        AppUtils.checkComponentReturn(productsSource);
        return productsSource;
    }
}
