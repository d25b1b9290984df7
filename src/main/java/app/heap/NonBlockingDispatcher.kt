/*
 * A Dispatcher whose isBlocking is final and always returns false.
 */
package app.heap

public open class NonBlockingDispatcher : Dispatcher() {
    public final override fun isBlocking(): Boolean = false
}
