/*
 * On the main thread, hands the manager's delegate to d.c, along with the delegate's target when
 * that target is a LifecycleObserver. It then nulls the delegate, so later attach callbacks return
 * early.
 */
package app.image.request

import androidx.annotation.MainThread

class ViewTargetDisposeCoroutine(val manager: ViewTargetRequestManager) {

    @MainThread
    fun dispose() {
        manager.c?.run {
            app.ui.styles.W(null)
            val target = c
            if (target is androidx.lifecycle.LifecycleObserver) d.c(target)
            d.c(this)
        }
        manager.c = null
    }
}
