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

    // The names ElreZoFragment and InquiriesListFragment (Checks) and the melrozo and ZallaDex
    // screens (Preconditions) call the same checks by.

    @JvmStatic
    fun <T : Any> notNull(value: T?): T = checkNotNull(value)

    @JvmStatic
    fun <T : Any> notNullFromComponent(value: T?): T = checkComponent(value)

    @JvmStatic
    fun <T : Any> notAbsent(value: T?): T = checkComponent(value)

    @JvmStatic
    fun <T : Any> checkNotNullFromComponent(value: T?): T = checkComponent(value)

    @JvmStatic
    fun <T : Any> checkNotNullFromProvides(value: T?): T = checkProvided(value)
}

/** A value a component hands out, checked not to be null (GalmelorFragment's call). */
fun <T : Any> T?.nonNullResult(): T = NullChecks.checkComponent(this)

/** A value a module provides, checked not to be null (the C2B subscription final screen's call). */
fun Any?.checkProvidesReturn() {
    NullChecks.checkProvided(this)
}
