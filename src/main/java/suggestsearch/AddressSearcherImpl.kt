package suggestsearch

import app.torsafen.ioMainSingle
import app.suggest.AddressSuggestionSource
import app.rxsingle.k_2
import sa.w_2
import xa.c_2

class AddressSearcherImpl(val repository: AddressSuggestionSource) : AddressSearcher {

    override fun search(userInput: String, constraints: List<*>): w_2<*> {
        val addresses = repository.suggestAddresses(userInput, constraints)
        // A c_2 source is turned into a publisher with c(); any other result is wrapped with
        // fb.w_2.
        val publisher = if (addresses is c_2<*>) {
            addresses.c()
        } else {
            fb.w_2(addresses)
        }
        // a(1L) takes at most one item before it becomes a Single on ioMainSingle.
        return k_2(publisher.a(1L)).ioMainSingle()
    }
}
