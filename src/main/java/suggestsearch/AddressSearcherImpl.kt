package suggestsearch

import app.torsafen.ioMainSingle
import app.suggest.AddressSuggestionSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSingleSingle
import io.reactivex.rxjava3.internal.operators.single.SingleToFlowable

class AddressSearcherImpl(val repository: AddressSuggestionSource) : AddressSearcher {

    override fun search(userInput: String, constraints: List<*>): Single<List<AddressSearchRequest>> {
        val addresses = repository.suggestAddresses(userInput, constraints as List<SuggestionState>)
        // A fusable source is turned into a publisher directly; any other result is wrapped with
        // SingleToFlowable.
        val publisher = if (addresses is FuseToFlowable<*>) {
            (addresses as FuseToFlowable<List<AddressSearchRequest>>).fuseToFlowable()
        } else {
            SingleToFlowable(addresses)
        }
        // A failed search is retried once before it becomes a Single again on ioMainSingle.
        return FlowableSingleSingle(publisher.retry(1L), null).ioMainSingle()
    }
}
