package checks

/**
 * The null checks of the screens' hand-built graphs, under the names they call: a value a module
 * provides or a component hands out must not be null (they throw NullPointerException with the
 * messages of dagger's Preconditions).
 */
object NullChecks {
    private const val PROVIDES = "Cannot return null from a non-@Nullable @Provides method"
    private const val COMPONENT = "Cannot return null from a non-@Nullable component method"

    @JvmStatic
    fun <T : Any> checkProvided(value: T?): T = value ?: throw NullPointerException(PROVIDES)

    @JvmStatic
    fun <T : Any> fromProvides(value: T?): T = value ?: throw NullPointerException(PROVIDES)

    @JvmStatic
    fun <T : Any> checkFromProvider(value: T?): T = value ?: throw NullPointerException(PROVIDES)

    @JvmStatic
    fun <T : Any> checkComponent(value: T?): T = value ?: throw NullPointerException(COMPONENT)

    @JvmStatic
    fun <T : Any> fromComponent(value: T?): T = value ?: throw NullPointerException(COMPONENT)

    @JvmStatic
    fun <T : Any> checkFromComponent(value: T?): T = value ?: throw NullPointerException(COMPONENT)

    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
