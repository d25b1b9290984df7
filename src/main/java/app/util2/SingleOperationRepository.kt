package app.util2

/**
 * Something backed by a Java class, which it hands out.
 */
interface SingleOperationRepository {
    fun getJClass(): Class<*>
}
