package app.payment

import app.limits.model.AccountsGroup
import app.limits.model.CountValue
import app.limits.model.PaymentRequest
import app.limits.model.ProductCard
import app.limits.model.SelectableItem
import sa.w_2

/**
 * Payment data calls; every result is a single emission.
 */
interface PaymentDataSource {
    val banks: w_2<List<SelectableItem>>
    val config: w_2<AccountsGroup>
    fun getAccount(request: PaymentRequest): w_2<CountValue>
    fun getOperationStatus(request: PaymentRequest): w_2<ProductCard>
}
