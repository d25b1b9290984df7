package confirmation.data

import app.message.PaymentMode
import app.token.model.ProductQuery
import app.token.model.TokenState
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ConfirmationRepository {
    /**
     * The result type parameters are left open here.
     */
    fun fetchByType(type: PaymentMode): SingleMap<*, *>

    fun confirm(model: ProductQuery): SingleMap<*, TokenState>
}
