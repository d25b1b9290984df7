/*
 * Error consumer whose accept ignores the Throwable it gets. getInstance returns one shared
 * instance, unchecked-cast to the requested T.
 */
package personal.templates

import io.reactivex.rxjava3.functions.Consumer

class ThrowableCheckConsumer<T> : Consumer<Throwable> {
    override fun accept(item: Throwable) {
        // nothing happens
    }

    companion object {
        private val INSTANCE = ThrowableCheckConsumer<Any>()
        fun <T> getInstance(): ThrowableCheckConsumer<T> {
            return INSTANCE as ThrowableCheckConsumer<T>
        }
    }
}
