/*
 * Contract for two-step SMS confirmation: request a Confirmable for a login, then confirm its
 * code.
 */
package app.smsconfirm

import app.factory2.DeviceInfo
import app.confirm.Confirmable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ConfirmationSource {

    fun fetchConfirmable(login: String, appInfo: DeviceInfo): SingleMap<ConfirmationApi.ConfirmationResponse, ConfirmableData>

    fun confirmCode(confirmable: Confirmable, code: String): io.reactivex.rxjava3.core.Completable
}
