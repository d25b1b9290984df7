package confirmation.data

import app.message.PaymentMode
import app.token.model.ProductQuery
import fb.q_2

interface ConfirmationRepository {
    /**
     * The result type parameters are left open here.
     */
    fun fetchByType(type: PaymentMode): q_2<*, *>

    fun confirm(model: ProductQuery): q_2<*, *>
}
