package app.sbp.data

import app.limits.model.AccountsGroup
import app.limits.model.SelectableItem
import app.limits.model.TransferRequestModel
import fb.q_2

/**
 * Each call returns a q_2 that pairs a request source with the mapper that turns its response into
 * the model type.
 */
interface AccountsRepository {
    fun loadAccountsInfo(): q_2<*, AccountsGroup>

    fun sendPayment(data: TransferRequestModel): q_2<*, out Any>

    fun sendConfirmation(data: TransferRequestModel): q_2<*, out Any>

    fun loadBanks(): q_2<*, List<SelectableItem>>
}
