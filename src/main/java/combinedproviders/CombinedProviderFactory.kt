package combinedproviders

import address2.Token
import app.inquire.InquireArgs
import domain.InquiriesInteractor
import androidx.lifecycle.ViewModel
import domain.CreditCardRequestInteractor
import javax.inject.Provider
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5ViewModelImpl
import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormViewModelImpl

/**
 * One of the screens' hand-numbered switching providers that build a view model from two
 * providers: [caseIndex] picks which.
 */
class CombinedProviderFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val caseIndex: Int
) : Provider<ViewModel> {

    override fun get(): ViewModel = when (caseIndex) {
        6 -> CreditCardRequestStep5ViewModelImpl(first.get() as CreditCardRequestInteractor, second.get() as Token)
        // the inquiry form: its interactor and its arguments
        8 -> InquiriesFormViewModelImpl(first.get() as InquiriesInteractor, second.get() as InquireArgs)
        else -> throw AssertionError(caseIndex)
    }
}
