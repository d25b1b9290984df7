/*
 * Provider that returns the SchedulerProvider from AppDependencies.getStringProvider on each get,
 * after passing it to AppUtils.checkComponentReturn.
 */
package app.providers7;

import app.livedata.SchedulerProvider;

import app.util3.AppUtils;

import appdependencies.AppDependencies;

public final class ProfileRepositoryProvider implements javax.inject.Provider {
    public final AppDependencies dependencies;

    public ProfileRepositoryProvider(AppDependencies appDependencies) {
        this.dependencies = appDependencies;
    }

    @Override
    public final Object get() {
        SchedulerProvider stringProvider = this.dependencies.getStringProvider();
        AppUtils.checkComponentReturn(stringProvider);
        return stringProvider;
    }
}
