package app.creditdetails.args

import app.creditinfo.ui.CreditPaymentsFragment
import app.creditinfo.ui.PaymentIndexArgs
import app.util.readArgs

class CreditDetailsFragmentArgs(val fragment: CreditPaymentsFragment) {

    /**
     * Deferred so requireArguments is called only on first access, after arguments are set.
     */
    val args: Lazy<PaymentIndexArgs> = lazy {
        fragment.requireArguments().readArgs<PaymentIndexArgs>()
    }

}
