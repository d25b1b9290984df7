/*
 * Declares the payment data calls: two Single properties and two request calls. Each request call
 * also has an overload that takes Limits.LimitParams.
 */
package app.payment

import app.limits.model.AccountsGroup
import app.limits.model.CountValue
import app.limits.model.TransferRequestModel
import app.limits.model.ProductCard
import app.limits.model.SelectableItem
import io.reactivex.rxjava3.core.Single
import limits.Limits

interface PaymentDataSource {
    val banks: Single<List<SelectableItem>>
    val config: Single<AccountsGroup>
    fun getAccount(request: TransferRequestModel): Single<CountValue>
    fun getOperationStatus(request: TransferRequestModel): Single<ProductCard>

    /** The same calls for the me2me screen's parameters. */
    fun getAccount(request: Limits.LimitParams): Single<CountValue> = getAccount(request.toRequest())

    /**
     * Like the getAccount overload, this converts the parameters with toRequest and calls the
     * TransferRequestModel version, so implementations need to provide only that version.
     */
    fun getOperationStatus(request: Limits.LimitParams): Single<ProductCard> = getOperationStatus(request.toRequest())
}
