package usecases

import app.bank.subscriptions.BankSubscriptionsRepository
import app.bank.subscriptions.BankSubscriptionsSource
import di.provider.MinerelSettingsBanksHolder
import javax.inject.Provider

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
        else -> throw AssertionError(kind)
    }
}
