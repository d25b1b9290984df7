package combinedproviders

import address2.Token
import androidx.lifecycle.ViewModel
import domain.CreditCardRequestInteractor
import javax.inject.Provider
import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequeststep5.view.CreditCardRequestStep5ViewModelImpl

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
        else -> throw AssertionError(caseIndex)
    }
}
