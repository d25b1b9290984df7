/*
 * Shows a message as a short Snackbar anchored to the first child of the activity's content view.
 * It does nothing when there is no activity, when the content view is missing or not shown, when
 * it is not a ViewGroup, or when it has no children.
 */
package app.ui.message

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.payments.product.ObjectPool
import app.template.create.TemplateRouter
import com.google.android.material.snackbar.Snackbar

class SnackbarMessageHandler(activity: FragmentActivity?) : TemplateRouter {
    val activity: Activity? = activity

    override fun showMessage(message: ObjectPool) {
        if (activity == null) return
        // android.R.id.content is the frame that holds the activity's set content.
        val contentView = activity!!.getWindow().getDecorView()!!.findViewById<View?>(android.R.id.content)
        if (contentView != null) {
            if (contentView.isShown) {
                if (contentView is ViewGroup) {
                    val containerView = contentView as ViewGroup?
                    if (containerView!!.getChildCount() > 0) {
                        val view = containerView.getChildAt(0)
                        // The message resource (size) is a format string filled with the text held
                        // in storage; text that is not a String throws here.
                        val text = String.format(activity!!.getString(message.size), message.storage as String)
                        // -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(view, text, -1).show()
                    }
                }
            }
        }
    }
}
