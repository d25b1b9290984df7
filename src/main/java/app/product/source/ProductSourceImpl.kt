package app.product.source

import deposit.api.DepositApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mapping.ResponseMapper

class ProductSourceImpl(val api: DepositApi) : ProductSource {

    override fun loadProduct(agreementId: Int): SingleMap<*, *> {
        // Pairs the preview request with ResponseMapper, so the caller maps the raw response.
        return SingleMap(
            api.getAgreementPreview(agreementId),
            ResponseMapper
        )
    }
}
