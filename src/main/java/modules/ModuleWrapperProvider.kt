package modules

import app.dadata.address.DadataModule
import app.suggest.AddressSuggestionRepository
import javax.inject.Provider
import suggestsearch.AddressSearcherImpl

/**
 * Hands an implementation on as the interface a screen's module binds it to, in the graphs'
 * generated style; kind picks the binding. 14: the Dadata address repository as the suggestion
 * source; 17: the Dadata address searcher.
 */
class ModuleWrapperProvider(
    private val module: Any,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        14 -> {
            (module as DadataModule).javaClass
            provider.get() as AddressSuggestionRepository
        }
        17 -> {
            (module as DadataModule).javaClass
            provider.get() as AddressSearcherImpl
        }
        else -> throw AssertionError(kind)
    }
}
