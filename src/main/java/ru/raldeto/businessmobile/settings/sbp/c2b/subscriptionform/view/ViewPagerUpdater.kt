/*
 * Pushes a new account list into the pager adapter, using an empty list for null, then moves the
 * pager to the hintLive index or to the first page; without a binding both steps do nothing.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view

import ru.raldeto.businessmobile.settings.sbp.c2b.subscriptionform.view.C2bSubscriptionSettingsFormFragment.AccountItem

class ViewPagerUpdater(
    private val fragment: C2bSubscriptionSettingsFormFragment
) : Function1<List<AccountItem>?, Unit> {

    override fun invoke(accounts: List<AccountItem>?) {
        fragment.binding?.mState?.adapter?.setItems(accounts ?: emptyList())
        fragment.binding?.pager?.currentItem = (fragment.viewModel.hintLive.value ?: 0)
    }
}
