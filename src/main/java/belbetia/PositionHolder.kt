/*
 * Wraps an Int position in a Serializable object.
 */
package belbetia

import java.io.Serializable

class PositionHolder(val position: Int) : Serializable
