package suggestsearch

import app.torsafen.ioMainSingle
import app.suggest.OrganizationSuggestionSource
import app.rxsingle.k_2
import sa.w_2
import xa.c_2

class OrganizationSearcherImpl(val repository: OrganizationSuggestionSource) : OrganizationSearcher {

    override fun search(limit: Int?, userInput: String): w_2<*> {
        val suggestions = repository.suggestOrganizations(limit, userInput)
        val publisher = if (suggestions is c_2<*>) {
            suggestions.c()
        } else {
            fb.w_2(suggestions)
        }
        // Like the address search: at most one item is taken, then ioMainSingle is applied.
        return k_2(publisher.a(1L)).ioMainSingle()
    }
}
