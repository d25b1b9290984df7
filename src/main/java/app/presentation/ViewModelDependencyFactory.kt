package app.presentation

import app.settings.account.SettingsAccountUseCaseImpl

/**
 * A screen module's binding of an implementation to its interface, chosen by id as in the tree's
 * other switch factories (written from its caller, the SBP account selection dialog): 16 hands on
 * the settings account use case the provider built as a SettingsAccountUseCase.
 */
class ViewModelDependencyFactory(
    val module: Any,
    val provider: javax.inject.Provider<*>,
    val id: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any = when (id) {
        16 -> provider.get() as SettingsAccountUseCaseImpl
        else -> throw IllegalArgumentException("No binding $id")
    }
}
