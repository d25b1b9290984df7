package ru.raldeto.businessmobile.personal.products.impl.productslist.view

import analytics.reportEvent
import androidx.databinding.ObservableList
import com.idamobile.android.RaldeTo.R
import product.Product
import product.ProductType

/**
 * Builds one list row per product; the row's click handler reports an analytics event and then
 * asks the ViewModel to open the product.
 */
class ProductItemMapper(
    private val host: ProductsListFragment.ProductsListBindings,
    private val items: ObservableList<ProductsListFragment.ProductItem>
) : (Product) -> ProductsListFragment.ProductItem {
    override fun invoke(src: Product): ProductsListFragment.ProductItem {
        val fragment = host.fragment
        // The click handler needs the item's position, so it refers to the item built below
        lateinit var bindingModel: ProductsListFragment.ProductItem
        val onClick = {
            val createProductEventName = fragment.getString(R.string.appmetrica_screen_new_product)
            val createProductActionName = fragment.getString(R.string.appmetrica_event_new_product, src.name)
            fragment.reportEvent(createProductEventName, createProductActionName)
            val viewModel = fragment.viewModel
            viewModel.onTabSelected(items.indexOf(bindingModel))
        }
        // The when is exhaustive over ProductType, so adding a new type fails to compile until a
        // row kind is chosen here.
        val newItem = when (src.type) {
            // Plain cards use the "order" label, while debit and credit cards use "open".
            ProductType.CARD -> ProductsListFragment.CardItem(
                model = src,
                title = src.name,
                description = fragment.getString(R.string.person_product_action_order),
                backgroundUrl = src.backgroundUrl,
                onClick = onClick,
                percent = src.formatPercent()
            )
            ProductType.CREDIT -> ProductsListFragment.CreditItem(
                model = src,
                title = src.name,
                description = src.buttonText,
                backgroundUrl = src.backgroundUrl,
                onClick = onClick,
                percent = src.formatPercent()
            )
            ProductType.ACCUMULATION_ACCOUNT_FIXED_RATE -> ProductsListFragment.DrareNexItem(
                model = src,
                title = src.name,
                description = fragment.getString(R.string.person_product_action_open),
                backgroundUrl = src.backgroundUrl,
                onClick = onClick,
                percent = src.formatPercent(),
                isNewClient = src.isNewClient
            )
            // Both accumulation account types share one row kind and differ only in the product
            // they carry.
            ProductType.ACCUMULATION_ACCOUNT_VARIABLE_INTEREST_RATE -> ProductsListFragment.DrareNexItem(
                model = src,
                title = src.name,
                description = fragment.getString(R.string.person_product_action_open),
                backgroundUrl = src.backgroundUrl,
                onClick = onClick,
                percent = src.formatPercent(),
                isNewClient = src.isNewClient
            )
            ProductType.DEPOSIT -> ProductsListFragment.DepositItem(
                model = src,
                title = src.name,
                description = fragment.getString(R.string.person_product_action_open),
                backgroundUrl = src.backgroundUrl,
                onClick = onClick,
                percent = src.formatPercent()
            )
            ProductType.INVESTING -> ProductsListFragment.InvestingItem(
                model = src,
                title = src.name,
                description = src.buttonText,
                backgroundUrl = src.backgroundUrl,
                onClick = onClick,
                percent = src.formatPercent()
            )
            // Account rows show no percent.
            ProductType.ACCOUNT -> ProductsListFragment.AccountItem(
                model = src,
                title = src.name,
                description = src.buttonText,
                backgroundUrl = src.backgroundUrl,
                onClick = onClick
            )
            // Credit card rows show the grace period in days instead of a percent.
            ProductType.CREDIT_CARD -> ProductsListFragment.CreditCardItem(
                model = src,
                title = src.name,
                description = fragment.getString(R.string.person_product_action_open),
                backgroundUrl = src.backgroundUrl,
                onClick = onClick,
                gracePeriod = src.creditCardGracePeriodDays
            )
            ProductType.DEBIT_CARD -> ProductsListFragment.CardItem(
                model = src,
                title = src.name,
                description = fragment.getString(R.string.person_product_action_open),
                backgroundUrl = src.backgroundUrl,
                onClick = onClick,
                percent = src.formatPercent()
            )
        }
        // Must run before returning, otherwise a click would read an uninitialised lateinit.
        bindingModel = newItem
        return newItem
    }
}
