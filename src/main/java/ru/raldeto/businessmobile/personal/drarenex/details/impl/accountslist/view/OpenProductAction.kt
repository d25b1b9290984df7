/*
 * Starts the detail screen for the product given at construction, building the intent with the
 * fragment's productRouterIntentFactory.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view

import android.content.Context
import app.tariffs.TariffDetails

internal class OpenProductAction(
    private val fragment: AccountsListFragment,
    private val context: Context,
    private val product: TariffDetails,
) : (TariffDetails) -> Unit {
    override fun invoke(it: TariffDetails) {
        fragment.startActivity(
            fragment.productRouterIntentFactory.createDetailIntent(context, product),
        )
    }
}
