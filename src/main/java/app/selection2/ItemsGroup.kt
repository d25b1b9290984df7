/*
 * A titled list of CreditDetailsItem entries.
 */
package app.selection2

import zenlarel.CreditDetailsItem

interface ItemsGroup {
    fun getItems(): List<CreditDetailsItem>
    fun getTitle(): String
}
