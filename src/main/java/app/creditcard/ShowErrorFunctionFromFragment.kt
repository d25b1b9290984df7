package app.creditcard

import androidx.lifecycle.d_2
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep2.view.CreditCardRequestStep2ViewModelImpl

/**
 * Takes the view model as d_2 and casts it; any other type throws ClassCastException.
 */
class ShowErrorFunctionFromFragment(private val viewModel: d_2) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        (viewModel as CreditCardRequestStep2ViewModelImpl).showError(throwable)
    }
}
