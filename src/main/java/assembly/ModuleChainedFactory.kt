package assembly

import app.savingaccount.SavingAccountRepository
import drarenex.ConditionDetailsFragmentRef
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that bind the implementation [provider]
 * builds to the interface the screen's module hands out: [caseIndex] picks which.
 */
class ModuleChainedFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the condition details screen: the savings account repository as its flow factory
        24 -> {
            module as ConditionDetailsFragmentRef
            provider.get() as SavingAccountRepository
        }
        else -> throw AssertionError(caseIndex)
    }
}
