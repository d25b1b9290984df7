package sbpdomaindi

import confirmation4.ConfirmationService
import confirmation4.ConfirmationServiceImpl
import dagger.internal.Factory
import javax.inject.Provider

/**
 * A module binding of the SBP default bank confirmation's graph, in the numbered form of the
 * graph's other switches: kind 1 hands the confirmation service that [provider] builds on as the
 * ConfirmationService the view model takes. Written from its one caller,
 * ConfirmDefaultBankDialogFragment (SbpInteractorFactory(module, interactorProvider, 1)).
 */
class SbpInteractorFactory(
    private val module: Any,
    private val provider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        1 -> {
            checkNotNull(module)
            val service: ConfirmationService = provider.get() as ConfirmationServiceImpl
            service
        }
        else -> throw IllegalStateException("No binding $kind")
    }
}
