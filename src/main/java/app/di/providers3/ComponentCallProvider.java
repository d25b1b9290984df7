/*
 * Provider whose get() calls close() on the wrapped CardOrderCallbacks and always returns null, so
 * it is used only for that call's effect.
 */
package app.di.providers3;

import app.cardorder.ui.CardOrderCallbacks;

import javax.inject.Provider;

public final class ComponentCallProvider implements Provider {

    public final CardOrderCallbacks component;

    public ComponentCallProvider(CardOrderCallbacks component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        component.close();
        return null;
    }

}
