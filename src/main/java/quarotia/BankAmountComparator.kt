/*
 * Sorts items by descending selected value; with Boolean flags, selected items come first.
 */
package quarotia

import java.util.Comparator
import app.limits.model.SelectableItem

class BankAmountComparator : Comparator<SelectableItem> {

    override fun compare(o1: SelectableItem, o2: SelectableItem): Int {
        return compareValues(o2.selected, o1.selected)
    }
}
