/*
 * Loads a bank list into the adapter behind the fragment's binding; null clears it, and any absent
 * link skips the update.
 */
package ru.raldeto.businessmobile.minerel.impl.agreement.view

import app.limits.model.SelectableItem

class BankListUpdater(private val fragment: MinerelAgreeFormFragment) : Function1<List<SelectableItem>?, Unit> {
    override fun invoke(it: List<SelectableItem>?) {
        fragment.binding?.viewModel?.adapter?.setItems(it ?: emptyList<SelectableItem>())
    }
}
