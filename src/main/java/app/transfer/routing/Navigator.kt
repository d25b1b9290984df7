/*
 * Turns a payments list item into navigation; NavigationRouter implements it.
 */
package app.transfer.routing

import app.payments2.items.ListItem

interface Navigator {
    fun handle(item: ListItem)
}
