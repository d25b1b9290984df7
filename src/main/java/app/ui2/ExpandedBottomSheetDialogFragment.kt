package app.ui2

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.idamobile.android.RaldeTo.R

/**
 * Bottom sheet styled by ExpandedBottomSheetDialog, with a show listener attached to every dialog
 * it creates.
 */
open class ExpandedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_STYLE, R.style.ExpandedBottomSheetDialog)
    }

    /**
     * Final so subclasses cannot drop the show listener.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this as BottomSheetDialog))
        }
    }

    /**
     * While an update runs, the sheet can't be dismissed by back or an outside tap, so its result
     * isn't lost (as the SBP default-bank sheet does).
     */
    fun setUpdating(updating: Boolean) {
        isCancelable = !updating
    }

    companion object {

        const val DEFAULT_STYLE = 0
    }
}
