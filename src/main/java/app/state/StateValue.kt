/*
 * Mutable cell shared across threads: reads go straight through an atomic field updater, and
 * writes run under the instance lock. Null is stored as AppUtils.nullMarker, so the field itself
 * never holds null. A version counter stays odd while an update is being published. A writer that
 * finds it even makes it odd, then loops until no other writer has bumped it, and finally makes it
 * even again.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.state

import app.util3.AppUtils
import kotlinx.coroutines.internal.SynchronizedObject
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateValue<T>(state: Any?) : SynchronizedObject(), MutableValue<T> {

    @Volatile
    private var _state = state

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            val result = STATE_UPDATER.get(this)
            // Reading the marker back as null restores the nullable value.
            return if (result === AppUtils.nullMarker) null as T else result as T
        }
        set(update) {
            val updateValue = update ?: AppUtils.nullMarker

            var curSequence: Int
            synchronized(this) {
                // An equal value returns without touching the version. Equality uses equals, so a
                // distinct but equal object is not stored.
                if (STATE_UPDATER.get(this) == updateValue) return

                STATE_UPDATER.set(this, updateValue)
                // Example: from version 0 this writer moves it to 1. A second writer arriving
                // meanwhile raises it from 1 to 3 and leaves.
                curSequence = version
                // An odd sequence means another update is in progress; bump it so that one loops again
                if (curSequence and 1 != 0) {
                    version = curSequence + 2
                    return
                }
                curSequence++
                version = curSequence
            }

            // If the version is still 1, the first writer sets 2 and returns. If it sees 3, it
            // adopts 3, checks again and ends at 4.
            while (true) {
                synchronized(this) {
                    val current = version
                    if (current == curSequence) {
                        version = curSequence + 1
                        return
                    }
                    curSequence = current
                }
            }
        }

    private var version: Int = 0

    companion object {
        private val STATE_UPDATER: AtomicReferenceFieldUpdater<StateValue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(StateValue::class.java, Any::class.java, "_state")
    }
}
