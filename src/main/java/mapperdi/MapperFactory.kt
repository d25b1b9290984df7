package mapperdi

import api.confirm.ConfirmationWrapper
import javax.inject.Provider

/**
 * The confirmation graph module's binding of the confirmation repository its provider builds to the
 * repository interface (app.confirmation.events.ConfirmationRepository): hands it on as it is.
 */
object MapperFactory {
    @JvmStatic
    fun <T> create(module: ConfirmationWrapper, repository: Provider<T>): Provider<T> = repository
}
