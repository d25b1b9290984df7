package app.fragmentargs

import app.util.ViewUtils
import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestStep0Fragment
import tokens.TokenHolder

class CreditRequestStep0Bindings(fragment: CreditRequestStep0Fragment) {
    val fragment: CreditRequestStep0Fragment
    @JvmField
    val args: TokenHolder

    init {
        this.fragment = fragment
        val args = fragment.arguments
        // The cast throws when the extracted arguments are not a TokenHolder, so this fragment has
        // to be created with those arguments.
        this.args = ViewUtils.getArgs<Any?>(args) as TokenHolder
    }
}
