package moduleproviders

import api.confirm.ConfirmationRepository
import javax.inject.Provider
import repositorymodule.RepositoryModule

/** The SBP main screen's module binding of the confirmation repository: the one [repository] builds. */
object RepositoryModuleProvider {
    @JvmStatic
    fun create(module: RepositoryModule, repository: Provider<*>): Provider<ConfirmationRepository> =
        Provider { repository.get() as ConfirmationRepository }
}
