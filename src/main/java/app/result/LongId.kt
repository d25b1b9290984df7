/*
 * An open, Serializable holder of a nullable Long id that subclasses may extend.
 */
package app.result

import java.io.Serializable

open class LongId(val id: Long?) : Serializable
