package app.sbp.accounts

import app.settings.SettingsInfo

/**
 * Reports an account choice as updated settings, or an error with an optional message.
 */
interface SelectAccountCallbacks {

    fun onAccountSelected(updatedSettings: SettingsInfo)

    fun onError(error: String?)

}
