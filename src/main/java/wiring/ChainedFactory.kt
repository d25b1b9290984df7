package wiring

import api.confirm.ConfirmationRepository
import api.confirm.PersonalConfirmationApi
import app.savingaccount.SavingAccountApi
import app.savingaccount.SavingAccountRepository
import javax.inject.Provider

/**
 * One of the screens' hand-numbered switching providers that build a repository over the API
 * [provider] gives: [caseIndex] picks which.
 */
class ChainedFactory(
    val provider: Provider<*>,
    val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        // the accumulation account's info and open flows
        18 -> SavingAccountRepository(provider.get() as SavingAccountApi)
        else -> throw AssertionError(caseIndex)
    }

    companion object {
        /** A confirmation graph's repository over the personal confirmation API [api] gives. */
        @JvmStatic
        fun create(api: Provider<out PersonalConfirmationApi>): Provider<ConfirmationRepository> =
            Provider { ConfirmationRepository(api.get()) }
    }
}
