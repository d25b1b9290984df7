/*
 * Dagger factory for AddToWalletViewModel. Each get call pulls one value from each of six
 * providers and passes them to the constructor in a fixed order, so every call builds a new view
 * model.
 */
package app.providers6;

import androidx.lifecycle.SavedStateHandle;
import app.card.BankCard;
import app.ui.callbacks.GooglePayGateway;
import repository.cell.CellRepository;
import app.confirmation.events.ConfirmationInteractor;
import app.wallet.WalletGateway;

public final class ScreenFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<BankCard> networkProvider;
    public final javax.inject.Provider<CellRepository> preferencesProvider;
    public final javax.inject.Provider<WalletGateway> clockProvider;
    public final javax.inject.Provider<GooglePayGateway> repositoryProvider;
    public final javax.inject.Provider<ConfirmationInteractor> settingsProvider;
    public final javax.inject.Provider<SavedStateHandle> lifecycleOwnerProvider;

    /**
     * The raw providers are stored into typed fields without a check, so one that supplies the
     * wrong type fails with ClassCastException only when get runs.
     */
    public ScreenFactory(
            javax.inject.Provider networkProvider,
            javax.inject.Provider preferencesProvider,
            javax.inject.Provider clockProvider,
            javax.inject.Provider repositoryProvider,
            javax.inject.Provider settingsProvider,
            javax.inject.Provider lifecycleOwnerProvider
    ) {
        this.networkProvider = networkProvider;
        this.preferencesProvider = preferencesProvider;
        this.clockProvider = clockProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public final Object get() {
        // Go by each field's type rather than its name: arguments are passed as BankCard,
        // CellRepository, WalletGateway, GooglePayGateway, ConfirmationInteractor,
        // SavedStateHandle, in the order the view model's constructor expects.
        BankCard bankCard = networkProvider.get();
        CellRepository cellRepository = preferencesProvider.get();
        WalletGateway clock = clockProvider.get();
        GooglePayGateway googlePayGateway = repositoryProvider.get();
        ConfirmationInteractor settings = settingsProvider.get();
        SavedStateHandle lifecycleOwner = lifecycleOwnerProvider.get();

        return new AddToWalletViewModel(bankCard, cellRepository, clock, googlePayGateway, settings, lifecycleOwner);
    }
}
