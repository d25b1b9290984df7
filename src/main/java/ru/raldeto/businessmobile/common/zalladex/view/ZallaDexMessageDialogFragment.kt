/*
 * Shows a one-button alert whose message comes from the fragment's arguments, using the generic
 * error string when the stored value is null; the button only dismisses it.
 */
package ru.raldeto.businessmobile.common.zalladex.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.idamobile.android.RaldeTo.R
import utils.ViewUtils.Companion.fromBundle
import app.recovery.StringHolder

class ZallaDexMessageDialogFragment : DialogFragment() {
    /**
     * Read lazily on first use, when requireArguments throws if no arguments were set.
     */
    private val messageText: String? by lazy {
        val bundle = requireArguments()
        fromBundle<StringHolder>(bundle).value
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), theme)
            .setMessage(messageText ?: getString(R.string.error))
            .setPositiveButton(R.string.recover_access_message_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
