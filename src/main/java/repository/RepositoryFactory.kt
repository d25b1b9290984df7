package repository

import api.confirm.ConfirmationRepository
import api.confirm.PersonalConfirmationApi
import javax.inject.Provider

/**
 * Provides a confirmation repository over the confirmation API.
 */
class RepositoryFactory(private val api: Provider<PersonalConfirmationApi>) : Provider<ConfirmationRepository> {

    override fun get(): ConfirmationRepository = ConfirmationRepository(api.get())

    companion object {
        @JvmStatic
        fun create(api: Provider<PersonalConfirmationApi>) = RepositoryFactory(api)
    }
}
