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
    private val searcher: Provider<*>,
    private val suggestionState: Provider<*>,
    private val scheduler: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> DadataSuggestAddressViewModelImpl(
            searcher.get() as AddressSearcher,
            suggestionState.get() as AddressSuggestionState,
            scheduler.get() as Scheduler
        )
        else -> throw AssertionError(kind)
    }
}
