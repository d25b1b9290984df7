package app.sbp.accounts

import app.settings.AccountSettings
import app.settings.SettingsInfo

/**
 * Bundles what account selection needs: result callbacks, the account settings source and the
 * optional current selection.
 */
interface SelectAccountComponent {

    val callbacks: SelectAccountCallbacks

    val accountsProvider: AccountSettings

    val selectedAccount: SettingsInfo?

}
