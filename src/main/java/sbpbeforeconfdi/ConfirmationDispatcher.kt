package sbpbeforeconfdi

import app.confirm3.ConfirmationFlow
import app.confirmation.events.ConfirmationInteractor
import app.livedata.ScreenDensityResolver
import confirmation.ConfirmationInteractorFactory
import confirmation7.ConfirmationHandler
import javax.inject.Provider
import operations3.OperationConfirmApi
import sbp.confirmation.SbpConfirmationRepository

/**
 * A provider switch of the SBP before-confirmation screen's graph, written from its callers (the
 * screen names it DispatcherFactory): kind 10 is the transfer details' fetcher over the operation
 * confirmation API [confirmApi] gives and the logo URL template processor [urlTemplates] gives; [create] is
 * the screen's confirmation flow.
 */
class ConfirmationDispatcher(
    private val confirmApi: Provider<*>,
    private val urlTemplates: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        10 -> SbpConfirmationRepository(confirmApi.get() as OperationConfirmApi, urlTemplates.get() as ScreenDensityResolver)
        else -> throw IllegalStateException("ConfirmationDispatcher: unknown kind $kind")
    }

    companion object {
        /** The confirmation flow over the confirmation interactor and the error handler. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create(interactor: Provider<*>, handler: Provider<*>): Provider<ConfirmationFlow> =
            ConfirmationInteractorFactory.create(
                interactor as Provider<out ConfirmationInteractor>,
                handler as Provider<out ConfirmationHandler>
            )
    }
}
