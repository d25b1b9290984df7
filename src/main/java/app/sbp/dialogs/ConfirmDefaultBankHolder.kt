/*
 * Plain holder keeping a reference to a ConfirmDefaultBankDialogFragment.
 */
package app.sbp.dialogs

import ru.raldeto.businessmobile.settings.sbp.sbp.confirmbank.view.ConfirmDefaultBankDialogFragment

internal class ConfirmDefaultBankHolder(
    val fragment: ConfirmDefaultBankDialogFragment
)
