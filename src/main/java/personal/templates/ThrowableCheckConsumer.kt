package personal.templates

import ua.g_2

/**
 * Discards any throwable; one instance is reused for all type arguments.
 */
class ThrowableCheckConsumer<T> : g_2<Throwable> {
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
