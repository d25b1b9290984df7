/*
 * Implements MimeNexRepository with one SbpMimeNexApi call per method, mapping the replies of the
 * get and update calls into account types while the delete call's Completable is returned as is.
 */
package app.mimenex

import app.accounts.AccountNumberRequest
import app.livedata.ScreenDensityResolver
import app.sbp.api4.SbpMimeNexApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.account4.AccountTokenStatus
import app.account4.MimeNexInfo

/**
 * urlTemplateProcessor is public because MimeNexMapper reads it.
 */
class MimeNexRepositoryImpl(
    private val api: SbpMimeNexApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : MimeNexRepository {

    override fun requestIntent(mimeNexId: String): Single<MimeNexInfo> {
        // A new MimeNexMapper is built per call, holding this repository for template resolution.
        return api.getMimeNex(mimeNexId)
                .map(MimeNexMapper(this))
    }

    /**
     * Calls deleteMimeNex, so this removes the intent rather than reading a status.
     */
    override fun getStatus(mimeNexId: String): Completable {
        return api.deleteMimeNex(mimeNexId)
    }

    override fun sendAccountNumber(mimeNexId: String, accountNumber: String): Single<AccountTokenStatus> {
        // StatusMapper turns the update reply into an AccountTokenStatus holding its createId.
        return api.updateMimeNex(mimeNexId, AccountNumberRequest(accountNumber))
                .map(StatusMapper)
    }
}
