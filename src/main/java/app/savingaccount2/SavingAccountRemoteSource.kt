/*
 * Implements SavingAccountDataSource by pairing the Retrofit delete call with CreateIdCountMapper,
 * which converts the CreateIdResponse once the request succeeds.
 */
package app.savingaccount2

import app.api.create.CreateIdResponse
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class SavingAccountRemoteSource(private val api: SavingAccountApi) :
    SavingAccountDataSource {
    override fun deleteSavingAccount(
        accountId: Int,
        paymentAccountNumber: String?
    ): SingleMap<CreateIdResponse, *> {
        return SingleMap(
            api.deleteSavingAccount(accountId, paymentAccountNumber),
            CreateIdCountMapper
        )
    }
}
