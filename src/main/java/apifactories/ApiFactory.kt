package apifactories

import api.confirm.ConfirmationRepository
import api.confirm.PersonalConfirmationApi
import javax.inject.Provider
import repository.RepositoryFactory

/** The SBP main screen's confirmation repository over the API [api] gives (as repository.RepositoryFactory builds it). */
object ApiFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(api: Provider<*>): Provider<ConfirmationRepository> =
        RepositoryFactory.create(api as Provider<PersonalConfirmationApi>)
}
