/*
 * Gives a view a lifecycle that follows the owner's lifecycle but is capped at CREATED while the
 * view is detached from the window. An observer on the owner and an AttachStateListener on the
 * view both call updateLifecycleState, which derives the state from the owner's current state and
 * the attached flag.
 */
package app.ui2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewLifecycleOwner(view: View, owner: LifecycleOwner) : LifecycleOwner {
    val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry
    val ownerLifecycle = owner.lifecycle
    /**
     * The starting value comes from the view. Later changes are written by AttachStateListener.
     */
    var attached = view.isAttachedToWindow

    // Follows the owner's lifecycle while the view is attached
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            updateLifecycleState()
        }
    }

    init {
        val listener = AttachStateListener(owner = this)
        // The owner is observed only while the view is attached. Later attaches and detaches add
        // and remove the observer through the listener.
        if (attached) {
            ownerLifecycle.addObserver(observer)
        }
        view.addOnAttachStateChangeListener(listener)
        updateLifecycleState()
    }

    // A detached view is capped at CREATED
    fun updateLifecycleState() {
        val lifecycleState = ownerLifecycle.currentState
        // Below CREATED, the owner's state is passed through, so INITIALIZED and DESTROYED apply
        // to the view as well. For example, owner RESUMED with the view detached gives CREATED,
        // and with the view attached gives RESUMED.
        lifecycleRegistry.setCurrentState(
            if (attached || !lifecycleState.isAtLeast(Lifecycle.State.CREATED))
                lifecycleState
            else
                Lifecycle.State.CREATED
        )
    }
}
