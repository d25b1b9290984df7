package app.smsconfirm

import app.factory2.AppInfo
import app.confirm.Confirmable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Two steps: request the SMS code, then confirm it.
 */
interface ConfirmationSource {

    fun fetchConfirmable(login: String, appInfo: AppInfo): SingleMap<ConfirmationApi.ConfirmationResponse, ConfirmableData>

    fun confirmCode(confirmable: Confirmable, code: String): io.reactivex.rxjava3.core.Completable
}
