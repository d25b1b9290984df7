/*
 * Abstraction for deleting a saving account that returns a SingleMap whose mapped output type is
 * left open.
 */
package app.savingaccount2

import app.api.create.CreateIdResponse
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface SavingAccountDataSource {
    fun deleteSavingAccount(
        accountId: Int,
        paymentAccountNumber: String?
    ): SingleMap<CreateIdResponse, *>
}
