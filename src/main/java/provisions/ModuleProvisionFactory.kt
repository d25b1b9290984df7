package provisions

import app.operation.local.BcsInvestmentDataSource
import bcsdi.BcsLaunchModule
import javax.inject.Provider

/**
 * Hands an implementation on as the interface a screen's module binds it to: [caseIndex] picks the
 * binding. 6: the BCS launch screen's source as the OperationLocalDataSource its repository takes.
 */
class ModuleProvisionFactory(
    val module: Any,
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        6 -> {
            module as BcsLaunchModule
            provider.get() as BcsInvestmentDataSource
        }
        else -> throw AssertionError(caseIndex)
    }
}
