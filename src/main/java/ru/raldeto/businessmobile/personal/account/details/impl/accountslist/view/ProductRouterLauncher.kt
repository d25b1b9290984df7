package ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view

import accounts.AccountBankProduct
import android.content.Context

/**
 * A callable that launches the router's main intent for the account given to the constructor,
 * through the fragment's resultLauncher, so the fragment receives the result.
 */
class ProductRouterLauncher(private val fragment: AccountsListFragment,
                            private val context: Context,
                            private val account: AccountBankProduct
) : (AccountBankProduct) -> Unit {
    override fun invoke(it: AccountBankProduct) {
        fragment.resultLauncher.launch(fragment.accountDetailsRouter.createMainIntent(context, account))
    }
}
