package apifactory

import app.credit.offer.OfferRepositoryImpl
import app.di.providers2.JalriRexMainModule
import javax.inject.Provider

/**
 * One of the pre-approved credit screen's numbered links, for the screen's [module]: case 13 binds
 * the offer repository that [provider] gives to the OfferRepository interface.
 */
class CreditApiFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        13 -> {
            module as JalriRexMainModule
            provider.get() as OfferRepositoryImpl
        }
        else -> throw AssertionError(caseIndex)
    }
}
