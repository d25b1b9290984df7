/*
 * Sealed, serializable titled entry with nested categories: a toggle with text and a mutable flag,
 * a value string, or an action holding Money.
 */
package app.zenlarel.model

import money.Money
import java.io.Serializable
import java.util.UUID

sealed class Section(
        val title: String,
        val items: List<Category>
) : Serializable {

    /**
     * Always has an empty items list.
     */
    class ToggleSection(
            title: String,
            val text: String,
            var enabled: Boolean
    ) : Section(title = title, items = emptyList())

    class ValueSection(
            items: List<Category>,
            title: String,
            val value: String
    ) : Section(title = title, items = items)

    class ActionSection(
            title: String,
            items: List<Category>,
            val action: Money
    ) : Section(title = title, items = items)

    /**
     * Random per instance; Java deserialization restores the stored value instead of drawing a new
     * one.
     */
    val uuid: String = UUID.randomUUID().toString()
}
