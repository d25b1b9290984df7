/*
 * Provider that, on every get, reads the Context from AppDependencies.getContext, passes it to
 * AppUtils.checkComponentReturn and returns it.
 */
package app.providers7;

import android.content.Context;

import app.util3.AppUtils;

import appdependencies.AppDependencies;

public final class ContextProvider implements javax.inject.Provider {
    public final AppDependencies dependencies;

    public ContextProvider(AppDependencies appDependencies) {
        this.dependencies = appDependencies;
    }

    @Override
    public final Object get() {
        Context context = this.dependencies.getContext();
        AppUtils.checkComponentReturn(context);
        return context;
    }
}
