package pairs

import app.autoconfirm3.AutoConfirmSourceImpl
import app.confirm3.ConfirmationFlow
import app.deposits3.DepositRepository
import app.suggest.OrganizationSuggestionRepository
import dadata.PartySuggestionApi
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build a class over what [first] and
 * [second] give: [caseIndex] picks which.
 */
class PairProviderFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the deposit closing screen: the closing source over the deposit repository and the
        // confirmation flow
        16 -> AutoConfirmSourceImpl(first.get() as DepositRepository, second.get() as ConfirmationFlow)
        // the organization suggestions (Dadata): their repository over the API and the
        // Authorization header the calls send
        4 -> OrganizationSuggestionRepository(first.get() as PartySuggestionApi, second.get() as String)
        else -> throw AssertionError(caseIndex)
    }
}
