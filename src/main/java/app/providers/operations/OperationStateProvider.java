/*
 * A Provider whose get returns the ProductsSource reached through getCashbackTracker on the held
 * FeatureComponent, after AppUtils.checkNotNull. It is looked up again on every call rather than
 * stored.
 */
package app.providers.operations;

import app.productlist.viewmodel.ProductsSource;
import app.component.FeatureComponent;
import javax.inject.Provider;
import app.util3.AppUtils;

public final class OperationStateProvider implements Provider {
    public final FeatureComponent source;

    public OperationStateProvider(FeatureComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ProductsSource tracker = source.getCashbackTracker();
        AppUtils.checkNotNull(tracker);
        return tracker;
    }
}
