package pull

import app.notice.model.Notice
import app.transfer.dto.PaymentResult
import fb.q_2
import sa.b

/**
 * Networking client para operaciones de "pull".
 */
interface PullGateway {
    /**
     * Returns a q_2 pairing the page source with a mapper that turns each PaymentResult into a
     * Notice.
     */
    fun fetchPullPage(pullId: String, page: Int): q_2<PaymentResult, Notice>
    /**
     * accountNumber may be null and is passed through unchanged into the request.
     */
    fun createPull(pullId: String, accountNumber: String?): b
}
