/*
 * RxJava error callback that ignores every Throwable. getInstance hands out one shared instance
 * cast to any T, which no member uses.
 */
package personal.templates

import io.reactivex.rxjava3.functions.Consumer

class ErrorCheckConsumer<T> : Consumer<Throwable> {
    override fun accept(item: Throwable) {
        // nothing happens
    }

    companion object {
        private val INSTANCE = ErrorCheckConsumer<Any>()
        fun <T> getInstance(): ErrorCheckConsumer<T> {
            return INSTANCE as ErrorCheckConsumer<T>
        }
    }
}
