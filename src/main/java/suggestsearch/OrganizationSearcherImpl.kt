/*
 * Gets organization suggestions from the source and turns its Single into a Flowable. A failure is
 * retried once, and the result is made a Single again and passed through ioMainSingle. The limit
 * is passed on unchanged, including null.
 */
package suggestsearch

import app.torsafen.ioMainSingle
import app.suggest.OrganizationSuggestionSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.fuseable.FuseToFlowable
import io.reactivex.rxjava3.internal.operators.flowable.FlowableSingleSingle
import io.reactivex.rxjava3.internal.operators.single.SingleToFlowable

class OrganizationSearcherImpl(val repository: OrganizationSuggestionSource) : OrganizationSearcher {

    override fun search(limit: Int?, userInput: String): Single<List<OrganizationSuggestion>> {
        val suggestions = repository.suggestOrganizations(limit, userInput)
        // A fusable source gives its own Flowable, and any other is wrapped by SingleToFlowable,
        // so both branches give the retry step a publisher.
        val publisher = if (suggestions is FuseToFlowable<*>) {
            (suggestions as FuseToFlowable<List<OrganizationSuggestion>>).fuseToFlowable()
        } else {
            SingleToFlowable(suggestions)
        }
        // Like the address search: a failure is retried once, then ioMainSingle is applied.
        return FlowableSingleSingle(publisher.retry(1L), null).ioMainSingle()
    }
}
