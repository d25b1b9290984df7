package app.usecases

import settings.SettingsAccountRepository

/**
 * A screen module's binding of an implementation to its interface, chosen by id as in the tree's
 * other switch factories (written from its caller, the SBP account selection dialog): 26 hands on
 * the settings account repository the provider built as a SettingsAccountApi.
 */
class UseCaseFactory(
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val id: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any = when (id) {
        26 -> provider.get() as SettingsAccountRepository
        else -> throw IllegalArgumentException("No binding $id")
    }
}
