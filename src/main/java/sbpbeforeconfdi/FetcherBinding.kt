package sbpbeforeconfdi

import di.provider3.SbpBeforeConfViewHolder
import javax.inject.Provider
import sbp.confirmation.ConfirmationFetcher
import sbp.confirmation.SbpConfirmationRepository

/**
 * A module binding switch of the SBP before-confirmation screen's graph, written from its one
 * caller (the screen names it ArgumentProvider): kind 11 binds the transfer details' fetcher
 * [provider] builds to [ConfirmationFetcher] (app.factory.ViewModelFactory kind 16's first input).
 */
class FetcherBinding(
    private val module: SbpBeforeConfViewHolder,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        11 -> provider.get() as SbpConfirmationRepository as ConfirmationFetcher
        else -> throw IllegalStateException("FetcherBinding: unknown kind $kind")
    }
}
