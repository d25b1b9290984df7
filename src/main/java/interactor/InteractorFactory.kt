package interactor

import app.confirmation.events.ConfirmationRepository
import javax.inject.Provider
import savings.api.SavingAccountsApi
import savings.api.SavingAccountsRepositoryImpl

/**
 * One of the screens' hand-numbered switching providers that build a repository over the API
 * [provider] gives: [caseIndex] picks which (13: the accumulation account info's savings accounts).
 */
class InteractorFactory(
    private val provider: Provider<*>,
    private val caseIndex: Int
) : Provider<Any> {

    override fun get(): Any = when (caseIndex) {
        13 -> SavingAccountsRepositoryImpl(provider.get() as SavingAccountsApi)
        else -> throw AssertionError(caseIndex)
    }

    companion object {
        /**
         * Hands the confirmation repository on to the interactor's factory (ViewModelImplFactory),
         * which adds the user's products.
         */
        @JvmStatic
        fun create(repository: Provider<out ConfirmationRepository>): Provider<ConfirmationRepository> =
            Provider { repository.get() }
    }
}
