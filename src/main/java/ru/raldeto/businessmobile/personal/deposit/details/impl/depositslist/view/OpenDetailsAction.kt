/*
 * Opens a product's detail screen: invoking it builds the detail intent for the item given at
 * construction through the fragment's productRouterIntentFactory and starts it from that fragment.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view

import account.details.AccountDetailsItem
import android.content.Context
import android.content.Intent

class OpenDetailsAction(
    private val fragment: DepositsListFragment,
    private val context: Context,
    private val item: AccountDetailsItem
) : (AccountDetailsItem) -> Unit {

    override fun invoke(account: AccountDetailsItem) {
        val intent: Intent = fragment.productRouterIntentFactory.createDetailIntent(context, item)
        fragment.startActivity(intent)
    }
}
