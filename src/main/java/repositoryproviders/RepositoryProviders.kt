package repositoryproviders

import app.confirmation.events.ConfirmationInteractor
import javax.inject.Provider
import repositorymodule.RepositoryModule

/** The SBP main screen's module binding of the confirmation interactor: the one [interactor] builds. */
object RepositoryProviders {
    @JvmStatic
    fun provideRepository(module: RepositoryModule, interactor: Provider<*>): Provider<ConfirmationInteractor> =
        Provider { interactor.get() as ConfirmationInteractor }
}
