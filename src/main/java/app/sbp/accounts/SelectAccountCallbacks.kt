package app.sbp.accounts

import app.settings.AccountSettings

/**
 * Reports the chosen account or an error message to the host.
 */
interface SelectAccountCallbacks {

    fun onAccountSelected(account: AccountSettings)

    fun onError(error: String)

}
