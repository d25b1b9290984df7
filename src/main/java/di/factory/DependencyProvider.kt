package di.factory

import external.ExternalDependencies
import javax.inject.Provider

/**
 * One of the add-to-wallet graph's numbered links (googlepay.addtowallet.di.AddToGooglePayFactory):
 * case 3 is the saved state of [dependencies].
 */
class DependencyProvider(
    private val id: Int,
    private val dependencies: ExternalDependencies
) : Provider<Any> {

    override fun get(): Any = when (id) {
        3 -> dependencies.getSavedStateHandle()
        else -> throw AssertionError(id)
    }
}
