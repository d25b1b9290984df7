/*
 * Adapts a FeatureDependencies component to javax.inject.Provider. Every get() fetches the
 * component's DeviceInfoProvider, hands it to AppUtils.checkComponentReturn and returns it as a
 * plain Object, with no caching in this class.
 */
package di.provider2;

import app.di.factories.DeviceInfoProvider;

import app.component.FeatureDependencies;

import app.util3.AppUtils;

public final class ConfigProvider implements javax.inject.Provider {
    public final FeatureDependencies component;

    public ConfigProvider(FeatureDependencies component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        DeviceInfoProvider deviceInfo = this.component.getDeviceInfoProvider();
        AppUtils.checkComponentReturn(deviceInfo);
        return deviceInfo;
    }
}
