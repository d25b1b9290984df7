/*
 * Raw javax.inject.Provider over ScreenComponent.getPinProvider, the same lookup ConfigFactory
 * does; each get fetches the ErrorMapper from the component afresh and returns it as Object
 * without caching.
 */
package app.di;

import app.cashback.availability.ErrorMapper;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class PreferencesFactory implements Provider {
            public final ScreenComponent component;

            public PreferencesFactory(ScreenComponent component) {
                this.component = component;
            }

            @Override
            public final Object get() {
                ErrorMapper instance = component.getPinProvider();
                AppUtils.checkComponentReturn(instance);
                return instance;
            }
        }
