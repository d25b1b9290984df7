package pull

import app.notice.model.Notice
import app.transfer.dto.PaymentResult
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable

/**
 * Networking client para operaciones de "pull".
 */
interface PullGateway {
    /**
     * Returns a SingleMap pairing the page source with a mapper that turns each PaymentResult into a
     * Notice.
     */
    fun fetchPullPage(pullId: String, page: Int): SingleMap<PaymentResult, Notice>
    /**
     * accountNumber may be null and is passed through unchanged into the request.
     */
    fun createPull(pullId: String, accountNumber: String?): Completable
}
