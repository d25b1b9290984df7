package app.livedata

sealed class Optional<T> {

    object None : Optional<Nothing>()
    data class Just<T>(val value: T) : Optional<T>()


    /**
     * None gives null, so a Just holding null cannot be told apart from None here.
     */
    fun valueOrNull(): T? {
        return when (this) {
            None -> null
            is Just -> value
        }
    }
}
