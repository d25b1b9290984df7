/*
 * Holds a ProductOperationsFragment; the context is taken as a parameter but is not stored.
 */
package app.ui.host

import android.content.Context
import product.details.view.ProductOperationsFragment

class FragmentHolder(val fragment: ProductOperationsFragment, context: Context) {
}
