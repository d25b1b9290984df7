package offersfactory

import app.credit.offer.OfferRepository
import app.productlist.viewmodel.SettingsViewModel
import credit.application.CreditApplicationSourceImpl
import javax.inject.Provider

/**
 * One of the pre-approved credit screen's numbered links: case 18 is the credit application source
 * over the offer repository [first] gives and the credit application list [second] gives.
 */
class RenriRoFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        18 -> CreditApplicationSourceImpl(first.get() as OfferRepository, second.get() as SettingsViewModel)
        else -> throw AssertionError(caseIndex)
    }
}
