package accounts.di

import app.mapping2.AccountsRepository
import app.mapping2.ApiServiceProvider
import datamodules.DataModule
import javax.inject.Provider

/** The dictionaries' repository [repository] gives, bound to AccountsRepository through [module]. */
class AccountsRepositoryProvider(
    private val module: DataModule,
    private val repository: Provider<*>
) : Provider<AccountsRepository> {

    override fun get(): AccountsRepository = module.bindAccountsRepository(repository.get() as ApiServiceProvider)

    companion object {
        @JvmStatic
        fun create(module: DataModule, repository: Provider<*>) = AccountsRepositoryProvider(module, repository)
    }
}
