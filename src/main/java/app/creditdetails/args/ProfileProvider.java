/*
 * Provider that returns the ListState given by the feature component's getNavigator on each get
 * call, after handing it to AppUtils.checkComponentReturn; the component never changes.
 */
package app.creditdetails.args;

import app.component.FeatureComponent;
import app.productlist.viewmodel.ListState;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class ProfileProvider implements Provider {
    public final FeatureComponent component;

    public ProfileProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public final Object get() {
        ListState nbbModule = this.component.getNavigator();
        AppUtils.checkComponentReturn(nbbModule);
        return nbbModule;
    }
}
