/*
 * RxJava success callback for lists that ignores each list it gets. getInstance returns one shared
 * instance, cast to the requested T.
 */
package personal.templates

import io.reactivex.rxjava3.functions.Consumer

class ListCheckConsumer<T> : Consumer<List<T>> {
    override fun accept(item: List<T>) {
        // nothing happens
    }

    companion object {
        private val INSTANCE = ListCheckConsumer<Any>()
        fun <T> getInstance(): ListCheckConsumer<T> {
            return INSTANCE as ListCheckConsumer<T>
        }
    }
}
