package helpers

/**
 * Fails when a component hands out null for a binding that may not be null, as Dagger's
 * Preconditions.checkNotNullFromComponent does; gives the value back.
 */
fun <T> T?.checkReturn(): T = checkNotNull(this) { "Cannot return null from a non-@Nullable component method" }
