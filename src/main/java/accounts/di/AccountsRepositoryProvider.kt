package accounts.di

import app.mapping2.AccountsRepository
import app.mapping2.ApiServiceProvider
import javax.inject.Provider

/** The dictionaries' repository [repository] gives, bound to AccountsRepository for the screen's [module]. */
class AccountsRepositoryProvider(
    private val module: Any,
    private val repository: Provider<*>
) : Provider<AccountsRepository> {

    override fun get(): AccountsRepository = repository.get() as ApiServiceProvider

    companion object {
        @JvmStatic
        fun create(module: Any, repository: Provider<*>) = AccountsRepositoryProvider(module, repository)
    }
}
