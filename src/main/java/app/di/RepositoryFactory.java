/*
 * Raw javax.inject.Provider that forwards each get to ScreenComponent.getTokenStorage and returns
 * the SessionStateProvider as Object; it keeps no state beyond the component and caches nothing
 * itself.
 */
package app.di;

import app.factory2.SessionStateProvider;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
            public final ScreenComponent component;

            public RepositoryFactory(ScreenComponent component) {
                this.component = component;
            }

            @Override
            public final Object get() {
                SessionStateProvider instance = component.getTokenStorage();
                AppUtils.checkComponentReturn(instance);
                return instance;
            }
        }
