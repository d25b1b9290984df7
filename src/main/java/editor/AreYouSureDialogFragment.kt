package editor

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.idamobile.android.RaldeTo.R

/**
 * The "are you sure" question before a document is deleted: it shows the "QUESTION_VAL" text and
 * answers its host activity (a [DeleteConfirmationListener], LanmenoEditDocumentActivity): yes
 * confirms the delete, no cancels it. "QUESTION_ID" tells which question was asked.
 */
class AreYouSureDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val question = requireArguments().getString("QUESTION_VAL")
        val listener = activity as? DeleteConfirmationListener
        return AlertDialog.Builder(requireContext())
            .setMessage(question)
            .setPositiveButton(R.string.yes) { _, _ -> listener?.onDeleteConfirmed() }
            .setNegativeButton(R.string.no) { _, _ -> listener?.onDeleteCancelled() }
            .create()
    }
}
