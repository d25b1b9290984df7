/*
 * Keeps line1 and city from the constructor, while line2 is always null.
 */
package app.cards.model

import java.io.Serializable

class ContactInfo(val line1: String?, val city: String?) :
    Serializable {
    val line2: String? = null
}
