package app.savingaccount2

import app.api.create.CreateIdResponse
import fb.q_2

/**
 * Source for deleting saving accounts; callers only see the pair type, not transport.
 */
interface SavingAccountDataSource {
    fun deleteSavingAccount(
        accountId: Int,
        paymentAccountNumber: String?
    ): q_2<CreateIdResponse, *>
}
