package providerfactories

import app.deposits3.DepositApi
import app.livedata.ServiceFactory
import checks.NullChecks
import closingdi.DepositClosingModule
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers: the API a screen's [module] makes with
 * the API factory that [provider] gives; [caseIndex] picks which.
 */
class ModuleDependencyFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the deposit closing screen: the deposits API (early closing info, closing)
        8 -> {
            module as DepositClosingModule
            NullChecks.checkFromProvider((provider.get() as ServiceFactory).createService(DepositApi::class.java))
        }
        else -> throw AssertionError(caseIndex)
    }
}
