/*
 * Retrofit interface for deleting a saving account. paymentAccountNumber is sent as a query
 * parameter, which Retrofit leaves out when it is null.
 */
package app.savingaccount2

import app.api.create.CreateIdResponse
import retrofit2.http.DELETE
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface SavingAccountApi {
    @DELETE("/api/v1/personal/savingAccounts/{accountId}")
    fun deleteSavingAccount(
        @Path("accountId") accountId: Int,
        @Query("paymentAccountNumber") paymentAccountNumber: String?
    ): Single<CreateIdResponse>
}
