/*
 * Serializable group with an optional header and title; a null item list is stored as an empty
 * list.
 */
package app.questions.model

import java.io.Serializable
import ui.drarotia.CheckableCell

class ItemGroup(val header: CheckableCell?, val title: String?, items: List<IdentifiedItem>?) :
    Serializable {
    val items: List<IdentifiedItem>

    init {
        this.items = items.orEmpty()
    }
}
