/*
 * Pushes a loaded bank list into the fragment's adapter, and turns a null list into an empty one.
 */
package ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view

import ui.card.BankAdapter

class BanksLoadedHandler(private val fragment: SbpBeforeConfFragment) : (List<BankAdapter.AdapterItem>?) -> Unit {
    override fun invoke(items: List<BankAdapter.AdapterItem>?) {
        fragment.binding?.viewModel?.adapter?.setItems(items ?: emptyList())
    }
}
