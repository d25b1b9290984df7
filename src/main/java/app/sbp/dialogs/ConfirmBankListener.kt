/*
 * Callbacks for a bank confirmation dialog: either a chosen SettingsInfo or a cancellation.
 */
package app.sbp.dialogs

import app.settings.SettingsInfo

interface ConfirmBankListener {

    fun onBankSelected(info: SettingsInfo)

    fun onCancel()
}
