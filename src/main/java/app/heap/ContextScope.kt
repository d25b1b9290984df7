package app.heap

import oc.v_2
import context.f_2

/**
 * Wraps a fixed context; k always returns the constructor argument.
 */
class ContextScope(@JvmField val coroutineContext: f_2) : v_2 {
    override fun k(): f_2 = coroutineContext

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
