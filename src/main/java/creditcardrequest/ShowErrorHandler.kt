/*
 * Forwards to showError in the same way as ShowErrorAdapter, but the receiver is typed only as a
 * DefaultLifecycleObserver.
 */
package creditcardrequest

import androidx.lifecycle.DefaultLifecycleObserver as d_2
import app.util2.FunctionReferenceBase
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep3.view.CreditCardRequestStep3ViewModelImpl

class ShowErrorHandler(
    viewModel: d_2
) : FunctionReferenceBase<Throwable, Unit>(
    arity = 1,
    receiver = viewModel,
    type = CreditCardRequestStep3ViewModelImpl::class.java,
    name = "showError",
    signature = "showError(Ljava/lang/Throwable;)V"
) {
    /**
     * The cast requires the observer to be a CreditCardRequestStep3ViewModelImpl; any other
     * observer throws ClassCastException when an error is delivered.
     */
    override fun invoke(p1: Throwable) {
        (receiver as CreditCardRequestStep3ViewModelImpl).showError(p1)
    }
}
