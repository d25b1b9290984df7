package app.providers6;

import androidx.lifecycle.a0_2;
import app.card.BankCard;
import app.ui.callbacks.GooglePayGateway;
import repository.cell.CellRepository;
import settings.Settings;
import time.Clock;

/**
 * Builds a fresh AddToWalletViewModel on each get(), pulling every dependency from its provider at
 * that moment.
 */
public final class ScreenFactory implements na.b {
    public final sb.a_2<BankCard> networkProvider;
    public final sb.a_2<CellRepository> preferencesProvider;
    public final sb.a_2<Clock> clockProvider;
    public final sb.a_2<GooglePayGateway> repositoryProvider;
    public final sb.a_2<Settings> settingsProvider;
    public final sb.a_2<a0_2> lifecycleOwnerProvider;

    public ScreenFactory(
            sb.a_2 networkProvider,
            sb.a_2 preferencesProvider,
            sb.a_2 clockProvider,
            sb.a_2 repositoryProvider,
            sb.a_2 settingsProvider,
            af.b lifecycleOwnerProvider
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
        // Dependencies are fetched in constructor-parameter order so they line up with the
        // AddToWalletViewModel arguments below.
        BankCard bankCard = networkProvider.get();
        CellRepository cellRepository = preferencesProvider.get();
        Clock clock = clockProvider.get();
        GooglePayGateway googlePayGateway = repositoryProvider.get();
        Settings settings = settingsProvider.get();
        a0_2 lifecycleOwner = lifecycleOwnerProvider.get();

        return new AddToWalletViewModel(bankCard, cellRepository, clock, googlePayGateway, settings, lifecycleOwner);
    }
}
