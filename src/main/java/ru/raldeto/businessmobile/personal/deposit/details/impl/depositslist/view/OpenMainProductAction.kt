/*
 * Opens a product's main screen: invoking it builds the main intent for the item given at
 * construction and launches it through the fragment's activityLauncher instead of startActivity.
 */
package ru.raldeto.businessmobile.personal.deposit.details.impl.depositslist.view

import account.details.AccountDetailsItem
import android.content.Context
import android.content.Intent

class OpenMainProductAction(
    private val fragment: DepositsListFragment,
    private val context: Context,
    private val item: AccountDetailsItem
) : (AccountDetailsItem) -> Unit {

    override fun invoke(account: AccountDetailsItem) {
        val intent: Intent = fragment.productRouterIntentFactory.createMainIntent(context, item)
        fragment.activityLauncher.launch(intent)
    }
}
