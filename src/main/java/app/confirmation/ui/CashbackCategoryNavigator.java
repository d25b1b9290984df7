package app.confirmation.ui;

import app.component.FeatureComponent;
import app.util3.AppUtils;

/**
 * Gives the cashback categories screen the user component's service factory, as the generated
 * graphs read a component dependency; each get() asks the component again.
 */
public final class CashbackCategoryNavigator implements javax.inject.Provider {
    public final FeatureComponent component;

    public CashbackCategoryNavigator(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return AppUtils.checkComponentReturn(this.component.getServiceFactory());
    }
}
