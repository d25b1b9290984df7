package interactor

import app.confirmation.events.ConfirmationRepository
import javax.inject.Provider

/**
 * Hands the confirmation repository on to the interactor's factory (ViewModelImplFactory), which
 * adds the user's products.
 */
class InteractorFactory(private val repository: Provider<out ConfirmationRepository>) :
    Provider<ConfirmationRepository> {

    override fun get(): ConfirmationRepository = repository.get()

    companion object {
        @JvmStatic
        fun create(repository: Provider<out ConfirmationRepository>) = InteractorFactory(repository)
    }
}
