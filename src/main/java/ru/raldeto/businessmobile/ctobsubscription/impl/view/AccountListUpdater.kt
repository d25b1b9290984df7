package ru.raldeto.businessmobile.ctobsubscription.impl.view

import androidx.lifecycle.Observer

/** Hands each mapped account list to the accounts pager; nothing happens while the binding or adapter is absent. */
class AccountListUpdater(private val fragment: CtobSubscriptionFragment) :
    Observer<List<CtobSubscriptionFragment.AccountItem>> {
    override fun onChanged(items: List<CtobSubscriptionFragment.AccountItem>) {
        fragment.binding?.data?.adapter?.setItems(items)
    }
}
