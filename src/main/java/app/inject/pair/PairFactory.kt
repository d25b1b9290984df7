package app.inject.pair

import app.credit2.CreditId
import app.credit2.CreditProductService
import javax.inject.Provider
import ru.raldeto.businessmobile.features.creditdetails.viewmodel.CreditPaymentsViewModelImpl

/**
 * One of the screens' hand-numbered providers that build a view model from two links of the chain:
 * [kind] picks which.
 */
class PairFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        // the credit payments tab: the payments of the credit whose id the tab's arguments hold
        7 -> CreditPaymentsViewModelImpl(first.get() as CreditProductService, second.get() as CreditId)
        else -> throw AssertionError(kind)
    }
}
