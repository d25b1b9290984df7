package offersinteractor

import app.di.providers2.JalriRexMainModule
import credit.application.CreditApplicationSourceImpl
import javax.inject.Provider

/**
 * One of the pre-approved credit screen's numbered links, for the screen's [module]: case 24 binds
 * the credit application source that [provider] gives to the interface the wizard view model takes.
 */
class RenriRoInteractorFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        24 -> {
            module as JalriRexMainModule
            provider.get() as CreditApplicationSourceImpl
        }
        else -> throw AssertionError(caseIndex)
    }
}
