/*
 * Raw javax.inject.Provider over ScreenComponent.getUserState; with AppComponent as the component,
 * each get builds a new RecoveryRepositoryImpl, because that getter assembles one per call.
 */
package app.di;

import app.util3.AppUtils;
import di.singleton.factory.RecoveryRepositoryImpl;
import javax.inject.Provider;

public final class SchedulerFactory implements Provider {
        public final ScreenComponent component;

        public SchedulerFactory(ScreenComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            RecoveryRepositoryImpl instance = component.getUserState();
            AppUtils.checkComponentReturn(instance);
            return instance;
        }
    }
