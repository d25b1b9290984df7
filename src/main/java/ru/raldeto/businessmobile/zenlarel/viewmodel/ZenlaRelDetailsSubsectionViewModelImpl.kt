/*
 * Builds the item list and title for one nested detail section, taken from the group that is
 * already stored as selected in the shared SelectionState. All the work happens once, in init: it
 * reads the selected group, searches its categories for the section whose uuid equals
 * args.detailsDataCellId, and flattens that section's categories through CreditDetailsMapper.
 * getItems and getTitle only return the values fixed there, so the selection must be set before
 * this view model is created, and later selection changes are not seen.
 */
package ru.raldeto.businessmobile.zenlarel.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import app.zenlarel.model.Category
import app.zenlarel.model.Section
import app.zenlarel.DetailsDataCellArgs
import app.selection2.ItemsGroup
import app.selection2.SelectionState
import zenlarel.CreditDetailsItem
import zenlarel.CreditDetailsMapper

class ZenlaRelDetailsSubsectionViewModelImpl(
    args: DetailsDataCellArgs,
    commonViewModel: SelectionState
) : ViewModel(), ItemsGroup,
    DefaultLifecycleObserver {

    /**
     * Null when nothing is selected, when the selected group has no items, or when no section has
     * a matching id; in each of these cases the item list is empty and the title is "".
     */
    private val section: Section?
    private val detailsItems: List<CreditDetailsItem>
    private val titleText: String

    init {
        val opt = commonViewModel.getSelected()
        val items = opt?.items
        section = if (opt != null && items != null) {
            findDetailsByCode(args.detailsDataCellId, items)
        } else null
        val dataCells = section?.items
        detailsItems = if (section != null && dataCells != null) {
            val list = ArrayList<CreditDetailsItem>()
            // Each category maps to zero or more items, and they are appended in category order.
            dataCells.forEach { list.addAll(CreditDetailsMapper.toItems(it)) }
            list
        } else emptyList()
        titleText = section?.title ?: ""
    }

    override fun getItems(): List<CreditDetailsItem> = detailsItems

    override fun getTitle(): String = titleText

    companion object {
        // depth-first search through the nested sections for the one with the given id
        private fun findDetailsByCode(
            code: String,
            items: List<Category>
        ): Section? {
            // Sections of every category at this level are checked in order, and each one's own id
            // is compared before its categories are searched. So the first match in that order
            // wins, and a duplicate id resolves to the earliest one.
            val list = ArrayList<Section>()
            items.forEach { list.addAll(it.items) }
            list.forEach {
                if (it.uuid == code) {
                    return it
                } else {
                    val nested: Section? =
                        findDetailsByCode(code, it.items)
                    if (nested != null) {
                        return nested
                    }
                }
            }
            return null
        }
    }
}
