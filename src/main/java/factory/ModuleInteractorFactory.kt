package factory

import app.di4.DiFragmentHolder
import javax.inject.Provider
import savings.api.SavingAccountsRepository

/**
 * One of the screens' hand-numbered switching providers that bind the implementation [provider]
 * builds to the interface the screen's module hands out: [caseIndex] picks which.
 */
class ModuleInteractorFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the accumulation account info: the savings accounts repository
        26 -> {
            module as DiFragmentHolder
            provider.get() as SavingAccountsRepository
        }
        else -> throw AssertionError(caseIndex)
    }
}
