/*
 * Provider that returns the RxJava Scheduler from AppDependencies.getRouter on each get, after
 * passing it to AppUtils.checkComponentReturn.
 */
package app.providers7;

import io.reactivex.rxjava3.core.Scheduler;
import app.util3.AppUtils;

import appdependencies.AppDependencies;

public final class SessionStoreProvider implements javax.inject.Provider {
    public final AppDependencies dependencies;

    public SessionStoreProvider(AppDependencies appDependencies) {
        this.dependencies = appDependencies;
    }

    @Override
    public final Object get() {
        Scheduler router = this.dependencies.getRouter();
        AppUtils.checkComponentReturn(router);
        return router;
    }
}
