package collection

/**
 * Collection helpers that the Java services call (the auth service's set of session monitors).
 */
object CollectionUtils {

    /** A set of [elements] in their order, sized for [count] of them. */
    @JvmStatic
    fun <T> setOf(count: Int, vararg elements: T): Set<T> = LinkedHashSet<T>(count).apply { addAll(elements) }
}
