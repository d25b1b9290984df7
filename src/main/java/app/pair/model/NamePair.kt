/*
 * Serializable holder of two nullable strings named first and second.
 */
package app.pair.model

import java.io.Serializable

class NamePair(val first: String?, val second: String?) : Serializable
