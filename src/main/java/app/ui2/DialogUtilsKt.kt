/*
 * Shows snackbars, message bottom sheets and confirm alert dialogs from a fragment or an activity.
 * The snackbar helpers pick a longer duration for long text, lift the line limit and let the
 * caller's block adjust the snackbar before it shows. The dialog helpers either pack their options
 * into a MessageBottomSheet's arguments or build an AlertDialog, and they do nothing when there is
 * no view or live activity.
 */
package app.ui2

import android.app.Activity
import kotlin.jvm.internal.Ref
import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.confirmation.ui.SimpleDialogClickListener
import biometrics.ApplyClickListener
import com.google.android.material.snackbar.Snackbar
import com.idamobile.android.RaldeTo.R
import java.io.Serializable
import ui.sheet.MessageBottomSheet

fun Fragment.showSnackbar(
    text: String,
    duration: Int? = null,
    action: (Snackbar.() -> Unit)? = null
) {
    val fragment = this
    // Without a created view, the call shows nothing.
    val view = fragment.view ?: return
    val finalSnackbar: Snackbar
    if (duration == null) {
        val maxLength = 50
        // When no duration is given, text over 50 chars gets 10 000 ms and shorter text gets 0,
        // which is Snackbar.LENGTH_LONG. So a 60-char message stays for ten seconds.
        val realDuration = if (text.length > maxLength) 10_000 else 0
        finalSnackbar = Snackbar.make(view, text, realDuration)
    } else {
        finalSnackbar = Snackbar.make(view, text, duration)
    }
    // Removing the line limit makes long text wrap instead of being cut off. The !! throws if the
    // snackbar layout has no view with this id.
    val textView = finalSnackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
    textView.maxLines = Int.MAX_VALUE
    // The caller's block runs before show, so any action or styling it adds is in place when the
    // snackbar appears.
    action?.let { finalSnackbar.it() }
    finalSnackbar.show()
}

fun showSnackbarInActivity(
    activity: Activity,
    text: String,
    action: (Snackbar.() -> Unit)? = null
) {
    val viewGroup = activity.findViewById<ViewGroup>(android.R.id.content)!!
    var duration = 0
    // Anchors on the first child of the activity's content frame and returns if there is none. The
    // duration follows the same 50-char rule as showSnackbar.
    val contentView = viewGroup.getChildAt(0) ?: return
    val maxLength = 50
    duration = if (text.length > maxLength) 10_000 else 0
    val snackbar = Snackbar.make(contentView, text, duration)
    val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
    textView.maxLines = Int.MAX_VALUE
    action?.invoke(snackbar)
    snackbar.show()
}

/** The snackbar with an OK action over [fragment], as [DialogUtils.showSnackbarWithAction] shows it. */
fun showSnackbarWithAction(fragment: Fragment, message: String) = DialogUtils.showSnackbarWithAction(fragment, message)

fun Fragment.showSnackbarWithAction(
    text: String,
    action: (Snackbar.() -> Unit)? = null
) {
    // Passing a null duration selects showSnackbar's length-based duration.
    showSnackbar(
        text = text,
        duration = null,
        action = action
    )
}

fun showDialogFromFragment(
    fragment: Fragment,
    text: String,
    centerAligned: Boolean = false,
    actions: List<MessageBottomSheet.ButtonAction>? = null
) {
    // Uses the parent fragment manager, so the manager that holds this fragment shows the sheet,
    // with no input field.
    showDialog(
        activity = fragment.requireActivity(),
        text = text,
        centerAligned = centerAligned,
        actions = actions,
        showInput = false,
        fragmentManager = fragment.getParentFragmentManager()
    )
}

fun showDialog(
    activity: FragmentActivity,
    text: String,
    centerAligned: Boolean = false,
    actions: List<MessageBottomSheet.ButtonAction>? = null,
    showInput: Boolean = false,
    fragmentManager: FragmentManager? = null,
    onInput: ((input: String) -> Unit)? = null
) {
    MessageBottomSheet().apply {
        arguments = Bundle().apply {
            putString("message", text)
            putBoolean("centerAligned", centerAligned)
            putSerializable("actions", actions?.toTypedArray())
            // Because of as?, a callback that isn't Serializable is stored as null, and the sheet
            // then gets no input callback.
            putSerializable("onInput", onInput as? Serializable)
            putBoolean("showInput", showInput)
        }
        val manager = fragmentManager ?: activity.supportFragmentManager
        show(manager, null)
    }
}

fun showConfirmDialog(
    fragment: Fragment,
    text: CharSequence,
    onDismiss: () -> Unit = NoOpAction,
    code: Int? = null,
    // The confirm button's target, handed to ApplyClickListener as is (the two-party transfer screen's
    // ConfirmAction, a screen no file declares).
    listener: Any? = null
) {
    // No dialog is built over a finishing activity, and none is built for a fragment that has no
    // activity.
    fragment.activity?.run {
        if (isFinishing) return
    }
    fragment.activity?.let { nullableActivity ->
        val canceled = Ref.BooleanRef()
        AlertDialog.Builder(nullableActivity, R.style.CustomDialogWithMinWidth).apply {
            setMessage(text)
            setCancelable(true)
            // When a code is given, it is used as the string resource for the positive button's
            // label and a No button is added. Without a code, only an OK button is shown.
            if (code != null) {
                setPositiveButton(code, ApplyClickListener(2, listener))
                setNegativeButton(R.string.no, DialogButtonListener(0))
            } else {
                setPositiveButton(R.string.ok, SimpleDialogClickListener(1))
            }
            setOnDismissListener(OnceDismissListener(canceled, onDismiss))
            setOnCancelListener(OnceCancelListener(canceled, onDismiss))
            show()
        }
    }
}
