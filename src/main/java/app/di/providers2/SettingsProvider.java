/*
 * Supplies the RxJava Scheduler that the feature component returns from getFileStorage, checked
 * with AppUtils.checkComponentReturn before return and read afresh on each get.
 */
package app.di.providers2;

import app.component.FeatureComponent;
import app.util3.AppUtils;
import io.reactivex.rxjava3.core.Scheduler;

public final class SettingsProvider implements javax.inject.Provider {
    public final FeatureComponent component;

    public SettingsProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public Object get() {
        Scheduler fileStorage = this.component.getFileStorage();
        AppUtils.checkComponentReturn(fileStorage);
        return fileStorage;
    }
}
