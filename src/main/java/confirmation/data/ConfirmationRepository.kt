package confirmation.data

import app.message.PaymentMode
import app.token.model.Product
import app.token.model.ProductQuery
import app.token.model.TokenState
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ConfirmationRepository {
    /**
     * The card product the server describes for the type (ConfirmationDtoMapper's Product).
     */
    fun fetchByType(type: PaymentMode): SingleMap<*, Product>

    fun confirm(model: ProductQuery): SingleMap<*, TokenState>
}
