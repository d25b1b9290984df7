/*
 * Keeps a ViewLifecycleOwner in step with window attachment: each attach or detach sets attached,
 * adds or removes the owner observer, then recomputes the lifecycle state.
 */
package app.ui2

import android.view.View

class AttachStateListener(
    val owner: ViewLifecycleOwner
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        owner.apply {
            attached = true
            ownerLifecycle.addObserver(observer)
            updateLifecycleState()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        owner.apply {
            attached = false
            ownerLifecycle.removeObserver(observer)
            updateLifecycleState()
        }
    }
}
