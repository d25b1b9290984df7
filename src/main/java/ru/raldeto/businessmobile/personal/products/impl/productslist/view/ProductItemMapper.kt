/*
 * Builds one list row per product, picking the row kind and its texts from the product type, and
 * gives every row a click handler. On a click, the handler reports an analytics event carrying the
 * product name. It then passes the row's current position in the shared items list to the
 * fragment's view model, which looks the product up at that index in its loaded list. Rows must
 * therefore sit in items in the same order as the loaded products, or a click opens a different
 * product.
 */
package ru.raldeto.businessmobile.personal.products.impl.productslist.view

import extensions.reportEvent
import androidx.databinding.ObservableList
import com.idamobile.android.RaldeTo.R
import product.Product
import product.ProductType

/**
 * The mapper takes the fragment's bindings for strings and the view model, plus the observable row
 * list that the click handler searches. The mapper itself only reads items.
 */
class ProductItemMapper(
    private val host: ProductsListFragment.ProductsListBindings,
    private val items: ObservableList<ProductsListFragment.ProductItem>
) : (Product) -> ProductsListFragment.ProductItem {
    override fun invoke(src: Product): ProductsListFragment.ProductItem {
        val fragment = host.fragment
        // The click handler needs the item's position, so it refers to the item built below
        lateinit var bindingModel: ProductsListFragment.ProductItem
        // The position is looked up when the row is clicked, not when it is built, so it reflects
        // the list as it stands at that moment. A row absent from items gets an index of -1 from
        // indexOf.
        val onClick = {
            val createProductEventName = fragment.getString(R.string.appmetrica_screen_new_product)
            val createProductActionName = fragment.getString(R.string.appmetrica_event_new_product, src.name)
            fragment.reportEvent(createProductEventName, createProductActionName)
            val viewModel = fragment.viewModel
            viewModel.onTabSelected(items.indexOf(bindingModel))
        }
        // The when is exhaustive over ProductType, so adding a new type fails to compile until a
        // row kind is chosen here. The kinds that ProductCommandHandler opens on their own screens
        // take the row of the kind whose screen they open.
        val newItem = when (src.type) {
            // Plain cards offer the order action. Debit and LOCKO cards below reuse this row kind
            // with the open action instead.
            ProductType.CARD -> fragment.CardItem(
                model = src,
                name = src.name,
                actionTitle = fragment.getString(R.string.person_product_action_order),
                subtitle = src.backgroundUrl,
                onClick = onClick,
                description = src.formatPercent()
            )
            // Credit, investing and account rows take their button label from the product's
            // buttonText rather than from a string resource.
            ProductType.CREDIT -> fragment.CreditItem(
                model = src,
                name = src.name,
                actionTitle = src.buttonText,
                subtitle = src.backgroundUrl,
                onClick = onClick,
                description = src.formatPercent()
            )
            // Accumulation account rows are highlighted when the product's isNewClient flag is
            // true.
            ProductType.ACCUMULATION_ACCOUNT_FIXED_RATE,
            ProductType.ACCUM_ACCOUNT_NMIS, ProductType.ACCUM_MY_CHOICE_ACCOUNT -> fragment.DrareNexItem(
                model = src,
                name = src.name,
                actionTitle = fragment.getString(R.string.person_product_action_open),
                subtitle = src.backgroundUrl,
                onClick = onClick,
                description = src.formatPercent(),
                highlighted = src.isNewClient
            )
            ProductType.ACCUMULATION_ACCOUNT_VARIABLE_INTEREST_RATE -> fragment.DrareNexItem(
                model = src,
                name = src.name,
                actionTitle = fragment.getString(R.string.person_product_action_open),
                subtitle = src.backgroundUrl,
                onClick = onClick,
                description = src.formatPercent(),
                highlighted = src.isNewClient
            )
            ProductType.DEPOSIT -> fragment.DepositItem(
                model = src,
                name = src.name,
                actionTitle = fragment.getString(R.string.person_product_action_open),
                subtitle = src.backgroundUrl,
                onClick = onClick,
                description = src.formatPercent()
            )
            ProductType.INVESTING, ProductType.INVESTMENT -> fragment.InvestingItem(
                model = src,
                name = src.name,
                actionTitle = src.buttonText,
                subtitle = src.backgroundUrl,
                onClick = onClick,
                description = src.formatPercent()
            )
            // Account rows are built without a description.
            ProductType.ACCOUNT, ProductType.ACCOUNT_NMIS -> fragment.AccountItem(
                model = src,
                name = src.name,
                actionTitle = src.buttonText,
                subtitle = src.backgroundUrl,
                onClick = onClick
            )
            // Credit card rows show creditCardGracePeriodDays as the description instead of a
            // formatted percent.
            ProductType.CREDIT_CARD, ProductType.LOCKO_CREDIT_CARD -> fragment.CreditCardItem(
                model = src,
                name = src.name,
                actionTitle = fragment.getString(R.string.person_product_action_open),
                subtitle = src.backgroundUrl,
                onClick = onClick,
                description = src.creditCardGracePeriodDays
            )
            ProductType.DEBIT_CARD, ProductType.LOCKO_CARD -> fragment.CardItem(
                model = src,
                name = src.name,
                actionTitle = fragment.getString(R.string.person_product_action_open),
                subtitle = src.backgroundUrl,
                onClick = onClick,
                description = src.formatPercent()
            )
        }
        // This assignment runs before the row is returned, so any click reads an assigned
        // bindingModel. Reading the lateinit earlier would throw.
        bindingModel = newItem
        return newItem
    }
}
