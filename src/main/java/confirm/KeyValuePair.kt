package confirm

/**
 * Plain holder of a nullable string key and value.
 */
class KeyValuePair(
    val key: String?,
    val value: String?,
)
