/*
 * Raw javax.inject.Provider that forwards each get to ScreenComponent.getAuthRouter and returns
 * the resulting GatewayApi as Object, uncached.
 */
package app.di;

import app.feature.GatewayApi;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class TrackerFactory implements Provider {
    public final ScreenComponent component;

    public TrackerFactory(ScreenComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        GatewayApi instance = component.getAuthRouter();
        AppUtils.checkComponentReturn(instance);
        return instance;
    }
}
