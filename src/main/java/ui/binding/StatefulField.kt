/*
 * Contract for a field with a string id whose state is set from a Serializable value.
 */
package ui.binding

import java.io.Serializable

interface StatefulField {
    val id: String

    fun setState(any: Serializable?)
}
