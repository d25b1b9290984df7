package app.ui.listener2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.idamobile.android.RaldeTo.R

/**
 * The chat's choice of what to attach (the chat screen's binding opens it from the attach button):
 * a file from the device or a photo from the camera. A choice runs the action the chat set on the
 * dialog, and the dialog closes.
 */
class AttachmentSourceDialog : DialogFragment() {

    /** Opens the file picker. */
    @JvmField
    var fileCallback: (() -> Unit)? = null

    /** Takes a photo (once the camera permission is there). */
    @JvmField
    var cameraAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.chat_attach_file), getString(R.string.chat_attach_camera))) { _, which ->
                if (which == 0) fileCallback?.invoke() else cameraAction?.invoke()
            }
            .create()
}
