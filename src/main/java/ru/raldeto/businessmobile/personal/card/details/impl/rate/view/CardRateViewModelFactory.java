/*
 * Builds the card rate view model by pulling one value from each of the two injected providers and
 * passing both to the CardRateViewModelImpl constructor.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.rate.view;

import app.cardinfo2.CardInfoSource;
import app.confirmation.ui.Provider;
import infomodule.CardInfoSourceProvider;
import ratemodule.CardRateArgsProvider;

// Creates CardRateViewModelImpl from the injected providers.
public final class CardRateViewModelFactory implements Provider {
  public final javax.inject.Provider<CardRateArgs> interactorProvider;

  public final javax.inject.Provider<CardInfoSource> dependencyProvider;

  public CardRateViewModelFactory(CardRateArgsProvider interactorProvider,
      CardInfoSourceProvider dependencyProvider) {
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final Object get() {
    // Every call asks both providers again and returns a new view model, because this factory
    // keeps no instance between calls.
    return new CardRateViewModelImpl(interactorProvider.get(), dependencyProvider.get());
  }
}
