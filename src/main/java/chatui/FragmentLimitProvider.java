/*
 * Each get call reads the component's getFileStorage result afresh and passes it to
 * AppUtils.checkComponentReturn. It returns the result as an untyped Object to raw Provider
 * callers.
 */
package chatui;

import app.util3.AppUtils;

import app.component.FeatureComponent;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Provides the Scheduler that the feature component exposes.
 */
public final class FragmentLimitProvider implements Provider {
    public final FeatureComponent component;

    public FragmentLimitProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Scheduler fileStorage = component.getFileStorage();
        AppUtils.checkComponentReturn(fileStorage);
        return fileStorage;
    }
}
