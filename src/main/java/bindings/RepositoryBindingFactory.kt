/*
 * Hands on whatever the upstream provider gives, typed as the repository interface, through get()
 * or the static create.
 */
package bindings

import app.confirmation.events.ConfirmationRepository
import modules.CommonModule
import javax.inject.Provider

/**
 * Binds the confirmation repository implementation to the interface the interactor takes.
 */
class RepositoryBindingFactory(
    private val module: CommonModule,
    private val repository: Provider<out ConfirmationRepository>
) : Provider<ConfirmationRepository> {

    /**
     * Each call asks the upstream provider again, so whether callers share one instance follows
     * that provider.
     */
    override fun get(): ConfirmationRepository = repository.get()

    companion object {
        @JvmStatic
        fun create(module: CommonModule, repository: Provider<out ConfirmationRepository>) =
            RepositoryBindingFactory(module, repository)
    }
}
