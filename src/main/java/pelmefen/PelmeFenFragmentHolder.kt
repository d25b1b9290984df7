/*
 * Holds one PelmeFenFragment, exposed to Java as a plain field.
 */
package pelmefen

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment

class PelmeFenFragmentHolder(
        @JvmField
        val fragment: PelmeFenFragment
)
