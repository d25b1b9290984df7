package app.sbp.accounts

import app.settings.SettingsInfo

/**
 * Hands the account selection's view model the current SBP settings, from the component its opener
 * gave (SelectAccountDialogFragment's graph).
 */
class AccountsProviderAdapter(private val component: SelectAccountComponent) : javax.inject.Provider<SettingsInfo?> {
    override fun get(): SettingsInfo? = component.selectedAccount
}
