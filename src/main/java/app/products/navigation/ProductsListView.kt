/*
 * Contract that exposes the products list state as LiveData and takes tab selections by index.
 */
package app.products.navigation

import androidx.lifecycle.LiveData
import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListState

interface ProductsListView {
    val state: LiveData<ProductsListState>
    fun onTabSelected(index: Int)
}
