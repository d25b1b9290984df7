/*
 * Provider that asks CardOrderCallbacks.getCardDetails() for the CardsRepository on each get(),
 * passes the result to AppUtils.checkComponentReturn and returns it. Nothing is cached, so every
 * call asks the component again.
 */
package app.di.providers3;

import app.cardorder.ui.CardOrderCallbacks;
import app.util3.AppUtils;

import cards.repository.CardsRepository;

import javax.inject.Provider;

public final class ServiceProvider implements Provider {

    public final CardOrderCallbacks component;

    public ServiceProvider(CardOrderCallbacks component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        CardsRepository cardsRepository = component.getCardDetails();
        AppUtils.checkComponentReturn(cardsRepository);
        return cardsRepository;
    }

}
