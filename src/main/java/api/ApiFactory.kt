package api

import apiholder.ApiFactoryHolder
import app.sbp.data.AccountsRepository
import app.sbp.data.AccountsRepositoryImpl
import javax.inject.Provider

/**
 * The data module's binding of the SBP accounts repository that [provider] builds
 * (`app.chat.ScreenViewModelProvider` kind 2) to the interface the payment data source takes.
 */
class ApiFactory(
    val module: ApiFactoryHolder,
    val provider: Provider<*>
) : Provider<AccountsRepository> {

    override fun get(): AccountsRepository = provider.get() as AccountsRepositoryImpl

    companion object {
        @JvmStatic
        fun create(module: ApiFactoryHolder, provider: Provider<*>) = ApiFactory(module, provider)
    }
}
