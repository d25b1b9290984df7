package api.confirm

import app.confirmation.events.ConfirmationErrorMapper
import app.confirmation.events.ConfirmationHandlerImpl
import confirmation.api.ConfirmationHandler

class ConfirmationWrapper(
    val kind: Int
) {
    fun wrapImpl(impl: ConfirmationHandlerImpl): ConfirmationHandler {
        // Both branches return the handler unchanged, so kind has no effect on the result.
        return when (kind) {
            0 -> impl
            else -> impl
        }
    }

    /**
     * The confirmation component's error mapper, as its graph provides it: the mapper it is given
     * (FeatureModuleComponent casts the result back to a ConfirmationErrorMapper).
     */
    fun provideErrorMapper(mapper: ConfirmationErrorMapper): ConfirmationErrorMapper = mapper

    /** The mapper as the screen's confirmation handler, as [wrapImpl] gives it. */
    fun createHandler(mapper: ConfirmationErrorMapper): ConfirmationHandler = wrapImpl(mapper)

    companion object {
        /**
         * The confirmation repository over the confirmation API [api] gives, as
         * repository.RepositoryFactory builds it (the SBP before-confirmation screen's graph).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create(api: javax.inject.Provider<*>): javax.inject.Provider<ConfirmationRepository> =
            repository.RepositoryFactory.create(api as javax.inject.Provider<PersonalConfirmationApi>)
    }
}
