package app.livedata

sealed class Result<out T> {

    abstract fun getOrNull(): T?

    abstract fun getOrThrow(): T

    /** The loaded value, under the name the templates' combiner (app.util.AppUtils) reads it by. */
    fun data(): T = getOrThrow()

    /**
     * getOrNull and getOrThrow both give the value.
     */
    class Success<T>(val value: T) : Result<T>() {
        override fun getOrNull(): T? {
            return value
        }

        override fun getOrThrow(): T {
            return value
        }
    }

    class Failure(val error: Throwable) : Result<Nothing>() {
        override fun getOrNull(): Nothing? {
            return null
        }

        /**
         * Rethrows the stored error as it is.
         */
        override fun getOrThrow(): Nothing {
            throw error
        }
    }
}
