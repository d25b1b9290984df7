package app.savingaccount2

import app.api.create.CreateIdResponse
import f5.g1_2
import fb.q_2

/**
 * Remote implementation that pairs the Retrofit delete call with a fixed response adapter.
 */
class SavingAccountRemoteSource(private val api: SavingAccountApi) :
    SavingAccountDataSource {
    override fun deleteSavingAccount(
        accountId: Int,
        paymentAccountNumber: String?
    ): q_2<CreateIdResponse, *> {
        // The call is created here but not executed; whoever consumes the pair runs it.
        return q_2(
            api.deleteSavingAccount(accountId, paymentAccountNumber),
            g1_2.b
        )
    }
}
