package app.common.pair

import java.io.Serializable

/**
 * Both values may be null; Serializable lets it travel in a Bundle.
 */
class StringPair(val first: String?, val second: String?): Serializable
