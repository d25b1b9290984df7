package dependencies

import app.livedata.ServiceFactory
import app.operation.local.BcsInvestmentApi
import bcsdi.BcsLaunchModule
import javax.inject.Provider

/**
 * One of the screens' hand-numbered providers that make a screen module's API from the service
 * factory [provider] gives: [caseIndex] picks which.
 */
class ModuleDependencyFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the BCS investment terms and consent
        7 -> {
            module as BcsLaunchModule
            (provider.get() as ServiceFactory).createService(BcsInvestmentApi::class.java)
        }
        else -> throw AssertionError(caseIndex)
    }
}
