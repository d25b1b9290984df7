/*
 * Fetches one page of a pull by id and maps it to a Notice through PullDtoMapper. It also accepts
 * a pull by sending its id with an optional account number. Unlike the fetch, which is also passed
 * on unscheduled, the accept Completable is returned exactly as the API gives it.
 */
package pull

import app.pull.SbpPullApi
import app.livedata.ScreenDensityResolver
import app.notice.model.Notice
import app.transfer.dto.PaymentResult
import app.transfer.dto.PullRequest
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable

class PullGatewayImpl(
    val api: SbpPullApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : PullGateway {

    override fun fetchPullPage(pullId: String, page: Int): SingleMap<PaymentResult, Notice> {
        val source = api.getSbpPull(pullId, page)
        return SingleMap(source, PullDtoMapper(this))
    }

    override fun createPull(pullId: String, accountNumber: String?): Completable =
        api.acceptSbpPull(PullRequest(pullId, accountNumber))
}
