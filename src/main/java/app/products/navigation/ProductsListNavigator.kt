/*
 * Bundles the products list fragment with its result listener, so the command handler reaches both
 * through one object.
 */
package app.products.navigation

import androidx.fragment.app.Fragment
import product.FragmentResultListener

internal class ProductsListNavigator(
    productsListFragment: Fragment,
    val productsListRouter: FragmentResultListener,
) {

    val fragment: Fragment = productsListFragment

}
