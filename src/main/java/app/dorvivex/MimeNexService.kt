/*
 * Rx contract for one MimeNex flow. Three calls keyed by mimeNexId return info, account token
 * status or bare completion, and a fourth turns a NonSecureConfirmable into a ConfirmationStage.
 */
package app.dorvivex

import app.account4.AccountTokenStatus
import app.account4.MimeNexInfo
import confirmation6.NonSecureConfirmable
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MimeNexService {

    fun fetchMimeNex(mimeNexId: String): Single<MimeNexInfo>

    fun cancelMimeNex(mimeNexId: String): Completable

    fun fetchAccountTokenStatus(
        mimeNexId: String,
        accountNumber: String,
    ): Single<AccountTokenStatus>

    fun autoConfirm(confirmable: NonSecureConfirmable): Single<ConfirmationStage>
}
