package model

/**
 * What accounts.AccountsSource hands out: its one implementer, app.di3.UiEntryComponent, returns the wallet's
 * cards repository (wallet.cards.WalletCardsRepositoryImpl), which is this settings repository.
 */
typealias AccountsData = repository.cell.SettingsRepository
