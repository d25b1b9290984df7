package provision

import app.livedata.ServiceFactory
import app.savingaccount.SavingAccountApi
import drarenex.ConditionDetailsFragmentRef
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that make an API for a screen's module from
 * the service factory [provider] gives: [caseIndex] picks which.
 */
class ModuleDepsFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the accumulation account's terms and opening: the savings account API
        2 -> {
            module as ConditionDetailsFragmentRef
            (provider.get() as ServiceFactory).createService(SavingAccountApi::class.java)
        }
        else -> throw AssertionError(caseIndex)
    }
}
