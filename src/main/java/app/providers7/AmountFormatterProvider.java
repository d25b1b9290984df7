/*
 * Provider that, on each get, returns the app.scheduler Scheduler from
 * AppDependencies.getNavigator after passing it to AppUtils.checkComponentReturn.
 */
package app.providers7;

import app.scheduler.Scheduler;

import app.util3.AppUtils;

import appdependencies.AppDependencies;

public final class AmountFormatterProvider implements javax.inject.Provider {
    public final AppDependencies dependencies;

    public AmountFormatterProvider(AppDependencies appDependencies) {
        this.dependencies = appDependencies;
    }

    @Override
    public final Object get() {
        Scheduler navigator = this.dependencies.getNavigator();
        AppUtils.checkComponentReturn(navigator);
        return navigator;
    }
}
