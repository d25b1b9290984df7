package productui

import androidx.fragment.app.Fragment

/**
 * A product payment screen's holder, written from its callers: app.modules.SwitchProvider case 7 reads the screen's
 * [ru.raldeto.businessmobile.personal.payments.api.categories.ProductDetails] from [fragment]'s arguments.
 */
class ProductFragmentHolder(@JvmField val fragment: Fragment)
