package product.details.di

import android.content.Context
import product.details.view.ProductOperationsFragment

/**
 * The card operations tab's module: the tab and its context, from which its graph takes the card
 * whose operations it lists.
 */
class FragmentHost(val fragment: ProductOperationsFragment, val context: Context)
