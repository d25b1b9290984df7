package app.confirmation.ui

import androidx.fragment.app.Fragment
import operations.OperationIdHolder
import utils.ViewUtils

/**
 * The SBP operation pre-details dialog's module (OperationSbpPreDetailsDialogFragment builds it): it
 * holds the dialog and gives the operation id its arguments carry (modules.ModuleValueProvider 14).
 */
class OperationSbpPreDetailsModule(@JvmField val fragment: Fragment) {
    fun getArgs(): OperationIdHolder = ViewUtils.readArgs(fragment.requireArguments())
}
