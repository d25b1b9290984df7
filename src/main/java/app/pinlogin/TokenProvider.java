/*
 * Supplies the preferences store read from the feature component on every get, after checking it
 * with AppUtils.checkComponentReturn.
 */
package app.pinlogin;

import app.component.FeatureComponent;
import app.factory2.PreferencesStore;
import app.util3.AppUtils;

public final class TokenProvider implements javax.inject.Provider {
    public final FeatureComponent component;

    public TokenProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public Object get() {
        PreferencesStore preferencesStore = this.component.getPreferencesStore();
        AppUtils.checkComponentReturn(preferencesStore);
        return preferencesStore;
    }
}
