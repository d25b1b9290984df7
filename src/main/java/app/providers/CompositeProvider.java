/*
 * Builds a new DepositMainViewModel on every get call from a CardViewContainer.Entry and a
 * CardDataSource taken from their providers at that moment; Java evaluates the entry provider
 * before the data-source provider.
 */
package app.providers;

import cardcontainer.CardViewContainer;

import card.api2.CardDataSource;

import cardview.CardViewProvider;

import fragmentargs.FragmentArgsProvider;

import app.confirmation.ui.Provider;

public final class CompositeProvider implements Provider {

    public final javax.inject.Provider<CardViewContainer.Entry> first;

    public final javax.inject.Provider<CardDataSource> second;

    public CompositeProvider(CardViewProvider firstProvider, FragmentArgsProvider secondProvider) {
        this.first = firstProvider;
        this.second = secondProvider;
    }

    @Override
    public final Object get() {
        return new DepositMainViewModel(first.get(), second.get());
    }
}
