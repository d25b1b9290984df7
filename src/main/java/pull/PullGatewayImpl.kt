package pull

import app.api.pull.PullApi
import app.livedata.ScreenDensityResolver
import app.notice.model.Notice
import app.transfer.dto.PaymentResult
import app.transfer.dto.PullRequest
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import sa.b

class PullGatewayImpl(
    val api: PullApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : PullGateway {

    /**
     * Each call builds a new PullDtoMapper bound to this gateway.
     */
    override fun fetchPullPage(pullId: String, page: Int): SingleMap<PaymentResult, Notice> {
        val source = api.getPull(pullId, page)
        return SingleMap(source, PullDtoMapper(this))
    }

    /**
     * The request carries pullId and accountNumber in that order.
     */
    override fun createPull(pullId: String, accountNumber: String?): b =
        api.postPull(PullRequest(pullId, accountNumber))
}
