/*
 * Requests the agreement preview from DepositApi and maps each DataResponse to a ByteHolder
 * through ResponseMapper. The override narrows the interface's wildcard return type to concrete
 * types.
 */
package app.product.source

import deposit.api.DepositApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import mapping.ResponseMapper
import profile.DataResponse
import util.bytes.ByteHolder

class ProductSourceImpl(val api: DepositApi) : ProductSource {

    override fun loadProduct(agreementId: Int): SingleMap<DataResponse, ByteHolder> {
        return SingleMap(
            api.getAgreementPreview(agreementId),
            ResponseMapper
        )
    }
}
