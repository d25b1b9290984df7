/*
 * Supplies the SettingsViewModel that the feature component returns from getCashbackConfig,
 * checked with AppUtils.checkComponentReturn before return; each get asks the component again.
 */
package app.di.providers2;

import app.component.FeatureComponent;
import app.productlist.viewmodel.SettingsViewModel;
import app.util3.AppUtils;

public final class ProfileProvider implements javax.inject.Provider {
    public final FeatureComponent component;

    public ProfileProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public Object get() {
        SettingsViewModel cashbackConfig = this.component.getCashbackConfig();
        AppUtils.checkComponentReturn(cashbackConfig);
        return cashbackConfig;
    }
}
