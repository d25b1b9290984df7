/*
 * Error consumer that drops every Throwable. TemplatesInteractor pairs it with the reload
 * subscription, so a failed reload leaves templatesSubject unchanged.
 */
package personal.templates

import io.reactivex.rxjava3.functions.Consumer

class TemplatesErrorConsumer<T> : Consumer<Throwable> {
    override fun accept(item: Throwable) {
        // nothing happens
    }

    companion object {
        private val INSTANCE = TemplatesErrorConsumer<Any>()
        fun <T> getInstance(): TemplatesErrorConsumer<T> {
            return INSTANCE as TemplatesErrorConsumer<T>
        }
    }
}
