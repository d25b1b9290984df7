/*
 * Consumer that accepts a list and discards it. One shared instance, cast to whatever element type
 * the caller asks for, serves every request.
 */
package personal.templates

import io.reactivex.rxjava3.functions.Consumer

class SavedListCheckConsumer<T> : Consumer<List<T>> {
    override fun accept(item: List<T>) {
        // nothing happens
    }

    companion object {
        private val INSTANCE = SavedListCheckConsumer<Any>()
        fun <T> getInstance(): SavedListCheckConsumer<T> {
            return INSTANCE as SavedListCheckConsumer<T>
        }
    }
}
