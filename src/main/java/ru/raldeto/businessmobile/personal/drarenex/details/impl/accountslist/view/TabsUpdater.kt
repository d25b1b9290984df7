/*
 * Reacts to a new selected product id by finding that product in the loaded list and rebuilding
 * the tab titles, leaving out Limits when the product is not available. For an unavailable product
 * the titles become Operations, Info and Payments. A null list or an id with no match leaves the
 * titles unchanged.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view

import ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view.AccountsListViewModel.AccountsListTab

internal class TabsUpdater(private val viewModel: AccountsListViewModelImpl) : (Int) -> Unit {
    override fun invoke(it: Int) {
        viewModel.products.value
            ?.find { product -> product.id == it }
            ?.let { product ->
                // the limits tab is only shown for products that support it
                viewModel.tabTitles.value = AccountsListTab.values()
                    .filterNot { it == AccountsListTab.Limits && !product.isAvailable }
                    .map { it.title }
            }
    }
}
