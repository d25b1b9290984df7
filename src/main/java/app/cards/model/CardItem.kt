/*
 * Serializable record of an id, optional label and description, and an availability flag, with
 * each constructor argument copied into a read-only property.
 */
package app.cards.model

import java.io.Serializable

class CardItem(
    id: String,
    label: String?,
    description: String?,
    available: Boolean
) : Serializable {

    val id: String = id

    val label: String? = label

    val available: Boolean = available

    val description: String? = description
}
