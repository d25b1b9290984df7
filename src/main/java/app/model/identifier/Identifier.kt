/*
 * Serializable holder for a string identifier, exposed unchanged as value.
 */
package app.model.identifier

import java.io.Serializable

class Identifier(id: String) : Serializable {
    val value: String = id
}
