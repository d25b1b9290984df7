/*
 * Plain holder of a confirmation's request id, token, kind and optional card brand.
 */
package confirmation2

import app.message.CardBrand

class ConfirmationRequest(
        val requestId: Int,
        val tokenId: String,
        val kind: Int,
        val channel: CardBrand?)
