/*
 * Dialog fragment for a repay-credit screen with skip and try-again buttons. onCreateDialog puts
 * the custom layout into an AlertDialog with a transparent background that ignores outside
 * touches. onStart sizes the window to 81% of the screen width. onDismiss clears the repay flow
 * held by the app component.
 */
package app.repay

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.di3.AppComponent
import analytics.Analytics
import app.ui.input.InputClickListener
import app.updates.screen.ScreenClickListener
import com.idamobile.android.RaldeTo.R

class RepayCreditDialog : DialogFragment() {

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val context = requireContext()
        // Runs on every dismissal, so the repay flow is cleared however the dialog closes.
        val service = Analytics.getComponent(context) as AppComponent
        val repayFlow = service.repayFlow
        repayFlow.clear()
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The dialog takes 81% of the screen width
                val metrics = Resources.getSystem().displayMetrics
                // Resources.getSystem() gives whole-display metrics rather than the window's; a
                // 1080 px display gives 874 px, because 874.8 is truncated. The height wraps the
                // content.
                val displayRect = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
                val width = (displayRect.width() * 0.81f).toInt()
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.setLayout(width, height)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val llayoutInflater = requireActivity().layoutInflater
        val dialogView = llayoutInflater.inflate(R.layout.dialogfragment_repaycreditsbp, null)

        val skipBtn = dialogView.findViewById<Button>(R.id.skip)!!
        val tryAgainBtn = dialogView.findViewById<Button>(R.id.poprobovat)!!
        skipBtn.setOnClickListener(InputClickListener(8, this))
        tryAgainBtn.setOnClickListener(ScreenClickListener(3, this))

        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogView)

        val dialog = builder.create()
        if (dialog.window != null) {
            val window = dialog.window
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
        }
        // Blocks only outside touches; the back key still cancels the dialog unless the fragment
        // is made non-cancelable.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
