/*
 * Adapts ScreenComponent.getPinProvider to a raw javax.inject.Provider: each get asks the
 * component again for its ErrorMapper and returns it as Object, with no caching of its own.
 */
package app.di;

import app.cashback.availability.ErrorMapper;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class ConfigFactory implements Provider {
        public final ScreenComponent component;

        public ConfigFactory(ScreenComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ErrorMapper instance = component.getPinProvider();
            AppUtils.checkComponentReturn(instance);
            return instance;
        }
    }
