package linking

import app.cardproduct.CardProductSourceImpl
import app.items.ItemDataSourceImpl
import app.settings.account.SettingsAccountUseCaseImpl
import cards2.CardApiImpl
import settings.SettingsAccountRepository

/**
 * A screen module's binding of an implementation to its interface, chosen by id as in the tree's
 * other switch factories: it hands on what the provider built. Written from its callers, which name
 * it ModuleDelegatingProvider (the limits menu: 20 ItemDataSource), UseCaseFactory and
 * ViewModelDependencyFactory (the SBP account selection: 26 SettingsAccountApi, 16
 * SettingsAccountUseCase), ModuleServiceFactory and ModuleInteractorFactory (the card activation
 * number screen: 24 CardApi, 19 CardProductSource).
 */
class ModuleDelegatingProvider(
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val id: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any = when (id) {
        16 -> provider.get() as SettingsAccountUseCaseImpl
        19 -> provider.get() as CardProductSourceImpl
        20 -> provider.get() as ItemDataSourceImpl
        24 -> provider.get() as CardApiImpl
        26 -> provider.get() as SettingsAccountRepository
        else -> throw IllegalArgumentException("No binding $id")
    }
}
