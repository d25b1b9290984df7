package app.common.pair

import java.io.Serializable

/**
 * first is the result key the callers pass; second may be null. Serializable lets it travel in a Bundle.
 */
class StringPair(val first: String, val second: String?): Serializable
