package app.util

/**
 * Fails fast on a null that a component's getter returned, as Dagger's own check does, and gives the value
 * back as non-null.
 */
fun <T : Any> nonNull(value: T?): T =
    value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
