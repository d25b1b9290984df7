/*
 * List consumer that does nothing with what it receives. TemplatesInteractor passes it when it
 * subscribes only to trigger a reload of templates.
 */
package personal.templates

import io.reactivex.rxjava3.functions.Consumer

class RequestsListCheckConsumer<T> : Consumer<List<T>> {
    override fun accept(item: List<T>) {
        // nothing happens
    }

    companion object {
        private val INSTANCE = RequestsListCheckConsumer<Any>()
        fun <T> getInstance(): RequestsListCheckConsumer<T> {
            return INSTANCE as RequestsListCheckConsumer<T>
        }
    }
}
