package app.confirmation.ui;

import app.component.FeatureComponent;
import app.util3.AppUtils;

/**
 * Gives the cashback categories screen the user component's screen density resolver (the image
 * URL templates of its rows); each get() asks the component again.
 */
public final class CashbackConfigProvider implements javax.inject.Provider {
    public final FeatureComponent component;

    public CashbackConfigProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return AppUtils.checkComponentReturn(this.component.getScreenDensityResolver());
    }
}
