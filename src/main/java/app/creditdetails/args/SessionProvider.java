/*
 * Provider that, on each get, reads the ListState from the fixed FeatureComponent's getNavigator,
 * passes it to AppUtils.checkComponentReturn, and returns it unchanged.
 */
package app.creditdetails.args;

import app.component.FeatureComponent;
import app.productlist.viewmodel.ListState;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class SessionProvider implements Provider {
    public final FeatureComponent component;

    public SessionProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public final Object get() {
        ListState nbbModule = this.component.getNavigator();
        AppUtils.checkComponentReturn(nbbModule);
        return nbbModule;
    }
}
