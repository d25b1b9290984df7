package componentchecks

/**
 * The null check of a value a component hands out (dagger's message).
 */
object ComponentChecks {
    @JvmStatic
    fun <T : Any> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}
