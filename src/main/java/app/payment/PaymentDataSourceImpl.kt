package app.payment

import app.torsafen.ioMainSingle
import app.limits.model.AccountsGroup
import app.limits.model.CountValue
import app.limits.model.PaymentRequest
import app.limits.model.ProductCard
import app.limits.model.SelectableItem
import app.sbp.data.AccountsRepository
import sa.w_2

class PaymentDataSourceImpl(
    private val repository: AccountsRepository
) : PaymentDataSource {

    /**
     * Getter builds a new request each time it is read, so every read loads again.
     */
    override val banks: w_2<List<SelectableItem>>
        get() = ioMainSingle(repository.loadBanks())

    override val config: w_2<AccountsGroup>
        get() = ioMainSingle(repository.loadAccountsInfo())

    /**
     * getAccount sends the confirmation; naming differs from the repository call.
     */
    override fun getAccount(request: PaymentRequest): w_2<CountValue> =
        ioMainSingle(repository.sendConfirmation(request))

    /**
     * Operation status comes from sending the payment itself, not a separate status query.
     */
    override fun getOperationStatus(request: PaymentRequest): w_2<ProductCard> =
        ioMainSingle(repository.sendPayment(request))
}
