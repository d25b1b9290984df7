package app.di.services;

import app.component.FeatureComponent;
import app.util3.AppUtils;
import storage.FileStorage;

/**
 * Hands out the parent component's FileStorage, passing it through AppUtils.checkComponentReturn
 * before returning it.
 */
public final class CheckedStorageProvider implements javax.inject.Provider {
    public final FeatureComponent provider;
    public CheckedStorageProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }
    @Override
    public final Object get() {
        FileStorage fileStorage = provider.getFileStorage();
        AppUtils.checkComponentReturn(fileStorage);
        return fileStorage;
    }
}
