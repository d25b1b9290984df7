package usecases

import app.bank.subscriptions.BankSubscriptionsRepository
import app.bank.subscriptions.BankSubscriptionsSource
import app.confirmation.ui.FragmentModule
import di.provider.MinerelSettingsBanksHolder
import javax.inject.Provider
import operationhistory.OperationHistoryLoader
import operationhistory.OperationHistoryLoaderImpl

/**
 * One of the screens' hand-numbered providers that bind an implementation to the interface the next
 * link takes, for the screen's [module]: [kind] picks which, from what [provider] gives.
 */
class UseCaseFactory(
    val module: Any,
    val provider: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        // the me2me settings' bank list: the bank subscriptions repository as its source
        18 -> {
            module as MinerelSettingsBanksHolder
            provider.get() as BankSubscriptionsRepository as BankSubscriptionsSource
        }
        // the operations tab: its history loader (OperationHistoryLoaderImpl) as OperationHistoryLoader
        11 -> {
            module as FragmentModule
            provider.get() as OperationHistoryLoaderImpl as OperationHistoryLoader
        }
        else -> throw AssertionError(kind)
    }
}
