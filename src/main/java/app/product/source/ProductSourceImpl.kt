package app.product.source

import deposit.api.DepositApi
import fb.q_2
import mapping.ResponseMapper

class ProductSourceImpl(val api: DepositApi) : ProductSource {

    override fun loadProduct(agreementId: Int): q_2<*, *> {
        // Pairs the preview request with ResponseMapper, so the caller maps the raw response.
        return q_2(
            api.getAgreementPreview(agreementId),
            ResponseMapper
        )
    }
}
