/*
 * Raw javax.inject.Provider over ScreenComponent.getSmsState; with AppComponent that getter is
 * memoized, so repeated get calls return the same RecoveryDraft for one component.
 */
package app.di;

import app.util3.AppUtils;
import di.singleton.factory.RecoveryDraft;
import javax.inject.Provider;

public final class ValidatorFactory implements Provider {
        public final ScreenComponent component;

        public ValidatorFactory(ScreenComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            RecoveryDraft instance = component.getSmsState();
            AppUtils.checkComponentReturn(instance);
            return instance;
        }
    }
