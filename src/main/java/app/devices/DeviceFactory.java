package app.devices;

import app.di3.ModuleProvision;
import app.encoding.proto.LazyFactory;

/**
 * Switching factory of the user component (app.di3.FeatureComponent); it provides
 * the accumulation accounts API.
 * See ModuleProvision.
 */
public final class DeviceFactory extends ModuleProvision {

    public DeviceFactory(Object module, javax.inject.Provider provider, int id) {
        super(module, provider, id);
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 14:
                return api(LazyFactory.class, personal.RenriRoApi.class);
            default:
                throw new AssertionError(this.id);
        }
    }
}
