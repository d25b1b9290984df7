package pairfactories

import app.confirmation.events.ConfirmationInteractor
import app.confirmation.events.ConfirmationRepository
import app.livedata.ScreenDensityResolver
import app.productlist.viewmodel.ProductsSource
import cd0.CardDataSourceImpl
import cd0.SbpReceiverBanksApi
import confirmationdata.ConfirmationRepositoryImplFactory
import javax.inject.Provider

/**
 * A provider switch of the SBP main screen's graph, written from its callers: kind 16 is the
 * receiver banks' source over the API [first] gives and the logo URL template processor [second]
 * gives (app.providers3.SettingsProvider).
 */
class PairFactory(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        16 -> CardDataSourceImpl(first.get() as SbpReceiverBanksApi, second.get() as ScreenDensityResolver)
        else -> throw IllegalStateException("PairFactory: unknown kind $kind")
    }

    companion object {
        /**
         * The confirmation interactor over the confirmation repository and the products source
         * (reloaded once a confirmation ends), as confirmationdata.ConfirmationRepositoryImplFactory builds it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun create(repository: Provider<*>, products: Provider<*>): Provider<ConfirmationInteractor> =
            ConfirmationRepositoryImplFactory.create(
                repository as Provider<out ConfirmationRepository>,
                products as Provider<out ProductsSource>
            )
    }
}
