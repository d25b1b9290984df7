package app.fragmentargs

import app.util.ViewUtils
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep0Fragment
import tokens.TokenHolder

class CreditRequestStep0Bindings(fragment: CreditRequestStep0Fragment) {
    val fragment: CreditRequestStep0Fragment
    @JvmField
    val args: TokenHolder?

    init {
        this.fragment = fragment
        val args = fragment.arguments
        // Null when the fragment is opened without arguments (the products catalogue's credit).
        this.args = ViewUtils.getArgs<Any?>(args) as TokenHolder?
    }
}
