/*
 * Calls updateLifecycleState on the given ViewLifecycleOwner for each of the six
 * DefaultLifecycleObserver events. It ignores which event or owner triggered the call, so the
 * state is read again at create, start, resume, pause, stop and destroy.
 */
package ru.raldeto.businessmobile.common.utils.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui2.ViewLifecycleOwner

internal class ViewLifecycleObserver(private val callback: ViewLifecycleOwner) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        callback.updateLifecycleState()
    }

    override fun onResume(owner: LifecycleOwner) {
        callback.updateLifecycleState()
    }

    override fun onPause(owner: LifecycleOwner) {
        callback.updateLifecycleState()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        callback.updateLifecycleState()
    }

    override fun onStart(owner: LifecycleOwner) {
        callback.updateLifecycleState()
    }

    override fun onStop(owner: LifecycleOwner) {
        callback.updateLifecycleState()
    }
}
