package app.payment

import app.limits.model.AccountsGroup
import app.limits.model.CountValue
import app.limits.model.TransferRequestModel
import app.limits.model.ProductCard
import app.limits.model.SelectableItem
import io.reactivex.rxjava3.core.Single

/**
 * Payment data calls; every result is a single emission.
 */
interface PaymentDataSource {
    val banks: Single<List<SelectableItem>>
    val config: Single<AccountsGroup>
    fun getAccount(request: TransferRequestModel): Single<CountValue>
    fun getOperationStatus(request: TransferRequestModel): Single<ProductCard>
}
