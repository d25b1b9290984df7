/*
 * On each get call the StateSource is read from the AppComponent anew and passed to
 * AppUtils.checkComponentReturn. It is then returned as an untyped Object.
 */
package registrationconfirm;

import app.util3.AppUtils;

import app.factory2.StateSource;

import app.settings.di.AppComponent;

import javax.inject.Provider;

/**
 * Provides the StateSource that the app component exposes through getStateSource.
 */
public final class StateSourceProvider implements Provider {
    public final AppComponent component;

    public StateSourceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        StateSource stateSource = component.getStateSource();
        AppUtils.checkComponentReturn(stateSource);
        return stateSource;
    }
}
