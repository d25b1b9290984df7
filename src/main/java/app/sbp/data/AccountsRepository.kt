package app.sbp.data

import app.limits.model.AccountsGroup
import app.limits.model.CountValue
import app.limits.model.ProductCard
import app.limits.model.SelectableItem
import app.limits.model.TransferRequestModel
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Each call returns a SingleMap that pairs a request source with the mapper that turns its response into
 * the model type.
 */
interface AccountsRepository {
    fun loadAccountsInfo(): SingleMap<*, AccountsGroup>

    fun sendPayment(data: TransferRequestModel): SingleMap<*, ProductCard>

    fun sendConfirmation(data: TransferRequestModel): SingleMap<*, CountValue>

    fun loadBanks(): SingleMap<*, List<SelectableItem>>
}
