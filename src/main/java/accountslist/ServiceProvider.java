/*
 * Supplies a ProductListViewModel for injection: get() asks the FeatureComponent through
 * getErrorHandler, passes the result to AppUtils.checkComponentReturn, then returns it.
 */
package accountslist;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.productlist.viewmodel.ProductListViewModel;
import app.util3.AppUtils;

public final class ServiceProvider implements Provider {
    public final FeatureComponent provider;

    public ServiceProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }

    /**
     * This is a raw Provider, so callers receive an Object and have to cast it.
     */
    @Override
    public final Object get() {
        ProductListViewModel errorHandler = this.provider.getErrorHandler();
        AppUtils.checkComponentReturn(errorHandler);
        return errorHandler;
    }
}
