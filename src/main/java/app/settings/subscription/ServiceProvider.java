/*
 * Raw javax.inject.Provider that asks app.component.FeatureComponent for its ServiceFactory on
 * every get and returns it as Object; the component passed to the constructor is its only state.
 */
package app.settings.subscription;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {
        public final FeatureComponent source;

        public ServiceProvider(FeatureComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            ServiceFactory instance = source.getServiceFactory();
            AppUtils.checkComponentReturn(instance);
            return instance;
        }
    }
