/*
 * Contract for a MimeNex intent: load it with its accounts, make a Completable call by id, and
 * send a chosen account number.
 */
package app.mimenex

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.account4.AccountTokenStatus
import app.account4.MimeNexInfo

interface MimeNexRepository {
    fun requestIntent(mimeNexId: String): Single<MimeNexInfo>
    fun getStatus(mimeNexId: String): Completable
    fun sendAccountNumber(mimeNexId: String, accountNumber: String): Single<AccountTokenStatus>
}
