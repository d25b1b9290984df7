package app.livedata

sealed class Optional<out T> {

    object None : Optional<Nothing>()
    data class Some<T>(val value: T) : Optional<T>()


    /**
     * None gives null, so a Just holding null cannot be told apart from None here.
     */
    fun valueOrNull(): T? {
        return when (this) {
            None -> null
            is Some -> value
        }
    }

    /** The value, or null for None: the same as [valueOrNull], under the name the screens call. */
    fun get(): T? = valueOrNull()

    /** The value, or null for None: the same as [valueOrNull], under the name the transfer form calls. */
    fun orNull(): T? = valueOrNull()
}
