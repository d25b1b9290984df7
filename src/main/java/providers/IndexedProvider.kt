package providers

import interactor.PenaltyInteractor
import dagger.internal.Factory
import javax.inject.Provider
import app.bank.subscriptions.BankSubscriptionsRepository
import app.bank.subscriptions.BankSubscriptionsSource
import repository.bank.BankLoaderImpl
import sbp.SbpBanksApi
import ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view.PenaltyConfirmationViewModelImpl

/**
 * One provider class for several screens' bindings: the index picks what get() builds from the
 * given provider. 15: the penalty payment confirmation's view model, from its interactor; 1 and 2:
 * the me2me settings' bank list's subscriptions repository (from the SBP banks API) and its loader.
 */
class IndexedProvider(private val provider: Provider<*>, private val index: Int) : Factory<Any> {

    override fun get(): Any = when (index) {
        15 -> PenaltyConfirmationViewModelImpl(provider.get() as PenaltyInteractor)
        1 -> BankSubscriptionsRepository(provider.get() as SbpBanksApi)
        2 -> BankLoaderImpl(provider.get() as BankSubscriptionsSource)
        else -> throw AssertionError(index)
    }
}
