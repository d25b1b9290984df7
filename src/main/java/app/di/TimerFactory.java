/*
 * Same lookup as SchedulerFactory: each get calls ScreenComponent.getUserState and returns the
 * RecoveryRepositoryImpl as Object, so with AppComponent every call produces a separate repository
 * instance.
 */
package app.di;

import app.util3.AppUtils;
import di.singleton.factory.RecoveryRepositoryImpl;
import javax.inject.Provider;

public final class TimerFactory implements Provider {
            public final ScreenComponent component;

            public TimerFactory(ScreenComponent component) {
                this.component = component;
            }

            @Override
            public final Object get() {
                RecoveryRepositoryImpl instance = component.getUserState();
                AppUtils.checkComponentReturn(instance);
                return instance;
            }
        }
