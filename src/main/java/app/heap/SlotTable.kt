/*
 * Pairs a coroutine context with equal-sized value and thread-context-element arrays, filled up to
 * count.
 */
package app.heap

import kotlinx.coroutines.ThreadContextElement

import kotlin.coroutines.CoroutineContext

internal class SlotTable(val owner: CoroutineContext, size: Int) {
    var count = 0
    val values = arrayOfNulls<Any>(size)
    val readers = arrayOfNulls<ThreadContextElement<Any>>(size)
}
