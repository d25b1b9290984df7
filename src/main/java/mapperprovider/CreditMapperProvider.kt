package mapperprovider

import app.credit.offer.OfferApi
import app.credit.offer.OfferRepositoryImpl
import javax.inject.Provider

/**
 * One of the pre-approved credit screen's numbered links: case 25 is the offer repository over the
 * offer API that [provider] gives.
 */
class CreditMapperProvider(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        25 -> OfferRepositoryImpl(provider.get() as OfferApi)
        else -> throw AssertionError(caseIndex)
    }
}
