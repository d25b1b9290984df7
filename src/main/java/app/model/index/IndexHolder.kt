/*
 * Wraps a single Int in a Serializable object exposed as a Java field.
 */
package app.model.index

import java.io.Serializable

class IndexHolder(@JvmField val value: Int) : Serializable
