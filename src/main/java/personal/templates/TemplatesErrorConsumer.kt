package personal.templates

import ua.g_2

/**
 * Error sink that ignores the throwable; failures leave the previous template list in place.
 */
class TemplatesErrorConsumer<T> : g_2<Throwable> {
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
