package personal.templates

import ua.g_2

/**
 * Swallows errors so a fire-and-forget subscription does not fail on an error.
 */
class ErrorCheckConsumer<T> : g_2<Throwable> {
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
