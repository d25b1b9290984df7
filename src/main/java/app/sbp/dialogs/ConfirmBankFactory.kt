package app.sbp.dialogs

import app.velrotra.ConfirmDefaultBankComponent
import java.io.Serializable
import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmDefaultBankDialogFragment

/**
 * Serializable so it can be stored inside VelroTraArgs.
 */
internal interface ConfirmBankFactory : Serializable {

    fun createConfirmScreen(
        fragment: ConfirmDefaultBankDialogFragment
    ): ConfirmDefaultBankComponent

    /** The dialog's name for [createConfirmScreen]. */
    fun provide(fragment: ConfirmDefaultBankDialogFragment): ConfirmDefaultBankComponent = createConfirmScreen(fragment)
}
