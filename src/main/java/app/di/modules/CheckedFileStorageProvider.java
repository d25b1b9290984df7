package app.di.modules;

import app.component.FeatureComponent;
import app.util3.AppUtils;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Hands out the parent component's Scheduler, passing it through AppUtils.checkComponentReturn
 * before returning it.
 */
public final class CheckedFileStorageProvider implements javax.inject.Provider {
    public final FeatureComponent provider;
    public CheckedFileStorageProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }
    @Override
    public final Object get() {
        Scheduler fileStorage = provider.getFileStorage();
        AppUtils.checkComponentReturn(fileStorage);
        return fileStorage;
    }
}
