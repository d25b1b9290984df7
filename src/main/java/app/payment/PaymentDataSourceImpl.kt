/*
 * Supplies payment data by passing each AccountsRepository call's Single through ioMainSingle. It
 * covers banks, accounts info, sending a confirmation and sending a payment.
 */
package app.payment

import app.torsafen.ioMainSingle
import app.limits.model.AccountsGroup
import app.limits.model.CountValue
import app.limits.model.TransferRequestModel
import app.limits.model.ProductCard
import app.limits.model.SelectableItem
import app.sbp.data.AccountsRepository
import io.reactivex.rxjava3.core.Single

class PaymentDataSourceImpl(
    private val repository: AccountsRepository
) : PaymentDataSource {

    /**
     * This is a getter, not a stored value, so each read calls loadBanks again and builds a new
     * Single; config does the same with loadAccountsInfo.
     */
    override val banks: Single<List<SelectableItem>>
        get() = ioMainSingle(repository.loadBanks())

    override val config: Single<AccountsGroup>
        get() = ioMainSingle(repository.loadAccountsInfo())

    /**
     * Here getAccount sends a confirmation through the repository, and getOperationStatus sends
     * the payment.
     */
    override fun getAccount(request: TransferRequestModel): Single<CountValue> =
        ioMainSingle(repository.sendConfirmation(request))

    override fun getOperationStatus(request: TransferRequestModel): Single<ProductCard> =
        ioMainSingle(repository.sendPayment(request))
}
