package app.velrotra

import app.codes.model.ProfitCodeValue
import app.sbp.dialogs.ConfirmBankListener

/**
 * What the default bank confirmation dialog is built from (the SBP settings screen's factory gives
 * a VelroTraProvider, which implements it): the profit code to confirm, and the settings screen's
 * handler of the result, which the dialog takes as resultHandler(). Written from the dialog and
 * VelroTraProvider.
 */
interface ConfirmDefaultBankComponent : app.sbp.dialogs.VelroTraProvider {

    override fun getSettings(): ProfitCodeValue

    fun provideSettingsView(): ConfirmBankListener

    /** The handler the dialog reports the confirmed or cancelled choice to. */
    fun resultHandler(): ConfirmBankListener = provideSettingsView()
}
