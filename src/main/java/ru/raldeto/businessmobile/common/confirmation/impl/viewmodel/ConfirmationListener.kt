package ru.raldeto.businessmobile.common.confirmation.impl.viewmodel

import confirmation6.Confirmation
import confirmation6.Confirmed
import confirmation6.SourceConfirmationInfo

/**
 * What a confirmation screen reports to the wizard that hosts it: whether its input is enabled,
 * a confirmed operation, or an outcome that ends the screen; and whether a back press may leave it.
 */
interface ConfirmationListener {
    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun onConfirmed(confirmationInfo: SourceConfirmationInfo, confirmed: Confirmed)

    fun onResult(result: Confirmation.Outcome)

    /** The code screen's name for [onResult]: an outcome other than confirmed (failed, pending). */
    fun onFailure(result: Confirmation.Outcome) = onResult(result)

    /** On a back press: the screen may be left only while its input is enabled. */
    fun onBack(): Boolean = isEnabled()
}
