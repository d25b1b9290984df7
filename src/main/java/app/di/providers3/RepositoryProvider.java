/*
 * Provider that asks CardOrderCallbacks.getStageInfo() for the CardOrderFormView on each get(),
 * passes the result to AppUtils.checkComponentReturn and returns it. Nothing is cached, so every
 * call asks the component again.
 */
package app.di.providers3;

import app.cardorder.ui.CardOrderCallbacks;
import app.util3.AppUtils;

import cardorder.form.CardOrderFormView;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider {

    public final CardOrderCallbacks component;

    public RepositoryProvider(CardOrderCallbacks component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        CardOrderFormView formView = component.getStageInfo();
        AppUtils.checkComponentReturn(formView);
        return formView;
    }

}
