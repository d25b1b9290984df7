package accumulationdi

import app.di4.DiFragmentHolder
import app.livedata.ServiceFactory
import javax.inject.Provider
import savings.api.SavingAccountsApi

/**
 * One of the screens' hand-numbered switching providers that make an API for a screen's module from
 * the service factory [provider] gives: [caseIndex] picks which.
 */
class RepositoryFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the accumulation account info: the savings accounts API
        0 -> {
            module as DiFragmentHolder
            (provider.get() as ServiceFactory).createService(SavingAccountsApi::class.java)
        }
        else -> throw AssertionError(caseIndex)
    }
}
