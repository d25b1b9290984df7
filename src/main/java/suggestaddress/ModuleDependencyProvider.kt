package suggestaddress

import app.dadata.address.DadataModule
import app.factory2.SessionManager
import app.suggest.OrganizationSuggestionRepository
import app.suggest.OrganizationSuggestionSource
import javax.inject.Provider

/**
 * A value the Dadata address module makes from a dependency, in the graphs' generated style; kind
 * picks it. 0: the Authorization header of the suggestion calls (AddressSuggestionRepository's
 * dadataAuth), "Token " and the key the login reply gave the session (its daDataKey, which
 * LoginState hands out as email); 1: the organization search's repository (the organization
 * module, AddressSearchHost, is a Dadata module too) as the source its searcher reads.
 */
class ModuleDependencyProvider(
    private val module: DadataModule,
    private val provider: Provider<*>,
    private val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> {
            module.javaClass
            "Token " + (provider.get() as SessionManager).session?.email.orEmpty()
        }
        1 -> {
            module.javaClass
            provider.get() as OrganizationSuggestionRepository as OrganizationSuggestionSource
        }
        else -> throw AssertionError(kind)
    }
}
