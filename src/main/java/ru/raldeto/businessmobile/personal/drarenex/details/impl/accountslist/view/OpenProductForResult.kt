/*
 * Launches the main screen for the product given at construction through the fragment's
 * productLauncher, with an intent built by productRouterIntentFactory.
 */
package ru.raldeto.businessmobile.personal.drarenex.details.impl.accountslist.view

import android.content.Context
import app.tariffs.TariffDetails

internal class OpenProductForResult(
    private val fragment: AccountsListFragment,
    private val context: Context,
    private val product: TariffDetails,
) : (TariffDetails) -> Unit {
    override fun invoke(it: TariffDetails) {
        fragment.productLauncher.launch(
            fragment.productRouterIntentFactory.createMainIntent(context, product),
        )
    }
}
