package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import confirmation6.Confirmation
import confirmation6.Confirmed
import confirmation6.SourceConfirmationInfo

/**
 * What a confirmation screen reports to the wizard that hosts it: whether its input is enabled,
 * a confirmed operation, or an outcome that ends the screen.
 */
interface ConfirmationListener {
    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun onConfirmed(confirmationInfo: SourceConfirmationInfo, confirmed: Confirmed)

    fun onResult(result: Confirmation.Outcome)
}
