package app.payment

import app.torsafen.ioMainSingle
import app.limits.model.LimitInfo
import app.sbp.data.PaymentMethodsRepository
import sa.w_2

class MimeNexSourceImpl(
    private val repository: PaymentMethodsRepository
) : MimeNexSource {
    /**
     * Loads payment methods; the result is typed as LimitInfo.
     */
    override fun fetchMimeNex(requestData: String): w_2<LimitInfo> {
        return ioMainSingle(repository.loadPaymentMethods(requestData))
    }
}
