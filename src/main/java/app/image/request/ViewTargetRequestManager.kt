/*
 * Reacts to a view's window attach and detach events through the delegate stored in c; while c is
 * null, both callbacks do nothing.
 */
package app.image.request

import android.view.View
import androidx.annotation.MainThread
import coil.request.ViewTargetRequestDelegate

class ViewTargetRequestManager(view: View) : View.OnAttachStateChangeListener {

    var d = false
    var a: u4.c0_2? = null
    var b: kotlinx.coroutines.Job? = null
    var c: ViewTargetRequestDelegate? = null

    @MainThread
    override fun onViewAttachedToWindow(v: View) {
        val delegate = c ?: return
        // d becomes true only on an attach that finds a delegate, and neither callback sets it
        // back to false.
        d = true
        delegate.a.a(delegate.b)
    }

    @MainThread
    override fun onViewDetachedFromWindow(v: View) {
        // Unlike ViewTargetDisposeCoroutine.dispose, detaching leaves c set, so a later attach
        // reaches delegate.a.a again.
        c?.run {
            app.ui.styles.W(null)
            val target = c
            if (target is androidx.lifecycle.LifecycleObserver) d.c(target)
            d.c(this)
        }
    }
}
