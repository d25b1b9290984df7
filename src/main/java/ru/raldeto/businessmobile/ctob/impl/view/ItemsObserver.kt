/*
 * Pushes product items into the fragment's accounts adapter and treats a null list as empty. It
 * does nothing when the binding or the adapter is absent.
 */
package ru.raldeto.businessmobile.ctob.impl.view

import app.account4.AccountItem

internal class ItemsObserver(private val owner: CtobFragment) : (List<CtobFragment.ProductItem>?) -> Unit {
    override fun invoke(items: List<CtobFragment.ProductItem>?) {
        val adapter = owner.binding?.pagerState?.accountsAdapter
        if (adapter != null) {
            val order = items ?: emptyList()
            adapter.setItems(order)
        }
    }

}
