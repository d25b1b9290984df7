/*
 * A callable that opens the details screen, using the intent the fragment's router builds for the
 * account given to the constructor.
 */
package ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view

import accounts.AccountBankProduct
import android.content.Context

class ProductActivityStarter(private val fragment: AccountsListFragment,
                             private val context: Context,
                             private val account: AccountBankProduct
) : (AccountBankProduct) -> Unit {
    override fun invoke(it: AccountBankProduct) {
        fragment.startActivity(fragment.accountDetailsRouter.createDetailIntent(context, account))
    }
}
