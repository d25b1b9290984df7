package app.creditcard

import androidx.lifecycle.DefaultLifecycleObserver
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModelImpl

/**
 * Takes the view model as DefaultLifecycleObserver and casts it; any other type throws ClassCastException.
 */
class ShowErrorFunctionFromFragment(private val viewModel: DefaultLifecycleObserver) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        (viewModel as CreditCardRequestStep2ViewModelImpl).handleError(throwable)
    }
}
