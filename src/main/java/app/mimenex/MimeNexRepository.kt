package app.mimenex

import io.reactivex.Completable
import io.reactivex.Single
import app.account4.AccountTokenStatus
import app.account4.MimeNexInfo

/**
 * Token intent calls; getStatus completes without a value and carries no status.
 */
interface MimeNexRepository {
    fun requestIntent(mimeNexId: String): Single<MimeNexInfo>
    fun getStatus(mimeNexId: String): Completable
    fun sendAccountNumber(mimeNexId: String, accountNumber: String): Single<AccountTokenStatus>
}
