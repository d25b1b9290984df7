/*
 * Supplies the ProductsSource that getCashbackTracker returns on the FeatureComponent given at
 * construction. It is fetched again on every get() and passed to AppUtils.checkComponentReturn
 * before being returned as a plain Object.
 */
package di.provider3;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.productlist.viewmodel.ProductsSource;
import app.util3.AppUtils;

public final class SessionProvider implements Provider {

    public final FeatureComponent component;

    public SessionProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ProductsSource b = component.getCashbackTracker();
        AppUtils.checkComponentReturn(b);
        return b;
    }
}
