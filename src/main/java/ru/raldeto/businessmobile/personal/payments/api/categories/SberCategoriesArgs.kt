package ru.raldeto.businessmobile.personal.payments.api.categories

import java.io.Serializable

/**
 * Which level of the Sber hub list a categories screen shows: the root categories, the customers
 * of one category, or the products of one customer. Each level after the root carries the id and
 * name of the item chosen on the level before.
 */
sealed class SberCategoriesArgs : Serializable {

    object RootScreen : SberCategoriesArgs()

    class CustomersScreen(val categoryId: String, val title: String) : SberCategoriesArgs()

    class ProductsScreen(val customerId: String, val title: String) : SberCategoriesArgs()

    companion object {
        /** The level the payments' entry screen opens with no product to show: the root categories. */
        val Default: SberCategoriesArgs get() = RootScreen
    }
}
