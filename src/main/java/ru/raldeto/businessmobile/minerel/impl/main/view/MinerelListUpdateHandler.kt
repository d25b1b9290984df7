/*
 * Puts a loaded list into the accounts adapter of the fragment's bound view model. A null list
 * clears the adapter, and nothing happens while there is no binding or view model.
 */
package ru.raldeto.businessmobile.minerel.impl.main.view

import referenceitem.ReferenceItem

/**
 * Обработчик результатов загрузки списка.
 */
internal class MinerelListUpdateHandler(
    private val fragment: MinerelMainFragment
) : Function1<List<ReferenceItem>?, Unit> {

  override fun invoke(list: List<ReferenceItem>?) {
    val adapter = fragment.binding?.viewModel?.accountsAdapter

    adapter?.setItems(list ?: emptyList())
  }

}
