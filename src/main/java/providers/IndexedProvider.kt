package providers

import interactor.PenaltyInteractor
import dagger.internal.Factory
import javax.inject.Provider
import ru.raldeto.businessmobile.penalties.impl.lanmeno.confirm.view.PenaltyConfirmationViewModelImpl

/**
 * One provider class for several screens' bindings: the index picks what get() builds from the
 * given provider. 15: the penalty payment confirmation's view model, from its interactor.
 */
class IndexedProvider(private val provider: Provider<*>, private val index: Int) : Factory<Any> {

    override fun get(): Any = when (index) {
        15 -> PenaltyConfirmationViewModelImpl(provider.get() as PenaltyInteractor)
        else -> throw AssertionError(index)
    }
}
