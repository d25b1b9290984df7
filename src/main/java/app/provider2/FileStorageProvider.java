/*
 * Hands the Scheduler from FeatureComponent.getFileStorage to injection; each get() calls the
 * component again, keeps nothing itself, and passes the value through
 * AppUtils.checkComponentReturn before returning it.
 */
package app.provider2;

import app.component.FeatureComponent;
import javax.inject.Provider;
import io.reactivex.rxjava3.core.Scheduler;
import app.util3.AppUtils;

public final class FileStorageProvider implements Provider {
    public final FeatureComponent provider;

    public FileStorageProvider(FeatureComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Scheduler fileStorage = provider.getFileStorage();
        AppUtils.checkComponentReturn(fileStorage);
        return fileStorage;
    }
}
