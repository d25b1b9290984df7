/*
 * Fetches a LimitInfo by passing the payment methods repository's Single for the request data
 * through ioMainSingle.
 */
package app.payment

import app.torsafen.ioMainSingle
import app.limits.model.LimitInfo
import app.sbp.data.PaymentMethodsRepository
import io.reactivex.rxjava3.core.Single

class MimeNexSourceImpl(
    private val repository: PaymentMethodsRepository
) : MimeNexSource {
    override fun fetchMimeNex(requestData: String): Single<LimitInfo> {
        return ioMainSingle(repository.loadPaymentMethods(requestData))
    }
}
