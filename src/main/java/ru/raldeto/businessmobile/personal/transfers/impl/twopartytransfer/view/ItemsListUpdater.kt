/*
 * Replaces a shared item list in place with each new list and then tells the owner. Anyone holding
 * the same ArrayList sees the new contents before onItemsChanged runs.
 */
package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferView.TransferCardInfo

class ItemsListUpdater(
    private val items: ArrayList<TransferCardInfo>,
    private val owner: TwoPartyTransferFragment.ItemsChangeListener
) : (List<TransferCardInfo>) -> Unit {
    override fun invoke(newItems: List<TransferCardInfo>) {
        items.clear()
        items.addAll(newItems)
        owner.onItemsChanged()
    }
}
