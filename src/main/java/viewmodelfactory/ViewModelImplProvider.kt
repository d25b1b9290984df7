package viewmodelfactory

import app.dadata.AddressSuggestionState
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Provider
import ru.raldeto.businessmobile.dadata.impl.viewmodel.DadataSuggestAddressViewModelImpl
import suggestsearch.AddressSearcher

/**
 * Builds a screen's view model from its three dependencies, in the graphs' generated style; kind
 * picks the screen. 0: the Dadata address suggestions (searcher, the screen's state, the scheduler
 * that delivers the results).
 */
class ViewModelImplProvider(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> DadataSuggestAddressViewModelImpl(
            first.get() as AddressSearcher,
            second.get() as AddressSuggestionState,
            third.get() as Scheduler
        )
        else -> throw AssertionError(kind)
    }
}
