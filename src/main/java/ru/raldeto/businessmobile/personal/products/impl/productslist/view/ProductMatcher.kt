/*
 * Matches a list row to a product by comparing the row's model with the product using equals.
 */
package ru.raldeto.businessmobile.personal.products.impl.productslist.view

import product.Product

object ProductMatcher : (ProductsListFragment.ProductItem, Product) -> Boolean {
    override fun invoke(item: ProductsListFragment.ProductItem, model: Product): Boolean {
        return item.model == model
    }
}
