/*
 * Produces the error handler by having the wrapper module wrap a mapper from the upstream
 * provider; create builds the factory statically.
 */
package biometricsdi

import api.confirm.ConfirmationWrapper
import app.confirmation.events.ConfirmationErrorMapper
import confirmation7.ConfirmationHandler
import javax.inject.Provider

/** A confirmation flow's error handler: the error mapper as its module wraps it. */
class BiometricsRepositoryFactory(
    private val module: ConfirmationWrapper,
    private val mapper: Provider<out ConfirmationErrorMapper>
) : Provider<ConfirmationHandler> {
    /**
     * The mapper is fetched anew on each get, before the module wraps it.
     */
    override fun get(): ConfirmationHandler = module.wrapImpl(mapper.get())

    companion object {
        @JvmStatic
        fun create(module: ConfirmationWrapper, mapper: Provider<out ConfirmationErrorMapper>) =
            BiometricsRepositoryFactory(module, mapper)
    }
}
