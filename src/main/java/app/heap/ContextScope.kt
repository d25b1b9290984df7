package app.heap

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Wraps a fixed context; k always returns the constructor argument.
 */
class ContextScope(@JvmField val coroutineContext: CoroutineContext) : CoroutineScope {
    override fun k(): CoroutineContext = coroutineContext

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
