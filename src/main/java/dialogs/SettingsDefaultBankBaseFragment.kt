package dialogs

import app.ui2.ExpandedBottomSheetDialogFragment

/**
 * The base of the SBP default bank confirmation sheet (written from it; the default bank choice
 * beside it is an ExpandedBottomSheetDialogFragment too): while a request runs its input is
 * blocked, so the sheet can't be dismissed by back or an outside tap and the result isn't lost.
 */
open class SettingsDefaultBankBaseFragment : ExpandedBottomSheetDialogFragment() {

    /** Allows or blocks dismissing the sheet while a request is in flight. */
    fun setInputEnabled(enabled: Boolean) {
        setUpdating(!enabled)
    }

    /** The request is over: the sheet can be dismissed again. */
    fun dismissProgress() {
        setInputEnabled(true)
    }
}
