package mapperfactory

import app.credit.offer.OfferApi
import app.di.providers2.JalriRexMainModule
import app.livedata.ServiceFactory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * One of the pre-approved credit screen's numbered links, for the screen's [module]: case 16 is the
 * offer API, made by the service factory that [provider] gives.
 */
class CreditMapperFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        16 -> {
            module as JalriRexMainModule
            val api = (provider.get() as ServiceFactory).createService(OfferApi::class.java)
            Preconditions.checkNotNullFromProvides(api)
            api
        }
        else -> throw AssertionError(caseIndex)
    }
}
