/*
 * A Provider that on each get call reads the ProductsSource exposed as getCashbackTracker from the
 * held FeatureComponent, checks it with AppUtils.checkNotNull, and returns it as an Object.
 */
package app.providers.core;

import app.productlist.viewmodel.ProductsSource;
import app.component.FeatureComponent;
import javax.inject.Provider;
import app.util3.AppUtils;

public final class CoreStateProvider implements Provider {
    public final FeatureComponent source;

    public CoreStateProvider(FeatureComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ProductsSource tracker = source.getCashbackTracker();
        AppUtils.checkNotNull(tracker);
        return tracker;
    }
}
