package app.sbp.accounts

import app.settings.AccountSettings

/**
 * Hands the account selection's view model the account settings the dialog was opened for, from
 * the component its opener gave (SelectAccountDialogFragment's graph).
 */
class CallbacksProviderAdapter(private val component: SelectAccountComponent) : javax.inject.Provider<AccountSettings> {
    override fun get(): AccountSettings = component.accountsProvider
}
