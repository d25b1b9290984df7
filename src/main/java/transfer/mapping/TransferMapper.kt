package transfer.mapping

import lorrarix.CreateIdResponse
import lorrarix.PaymentDocument
import sa.n_2

interface TransferMapper {
    /**
     * Picks the create request by document subtype and returns its response stream.
     */
    fun <T : PaymentDocument> map(document: T): n_2<CreateIdResponse>
}
