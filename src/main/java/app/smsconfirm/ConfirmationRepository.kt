/*
 * Implements ConfirmationSource over ConfirmationApi. fetchConfirmable must be called first: it
 * sends the device details and login, then maps the reply into a Confirmable that carries the ids
 * confirmCode later sends.
 */
package app.smsconfirm

import app.factory2.DeviceInfo
import app.confirm.Confirmable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class ConfirmationRepository(private val api: ConfirmationApi)
    : ConfirmationSource {

    override fun fetchConfirmable(login: String, appInfo: DeviceInfo): SingleMap<ConfirmationApi.ConfirmationResponse, ConfirmableData> {
        return SingleMap(api.requestConfirmation(ConfirmationApi.LoginRequest(
                appInfo.pushToken,
                appInfo.appVersion,
                appInfo.platform,
                appInfo.deviceId,
                login)),
                ConfirmationMapper(login))
    }

    override fun confirmCode(confirmable: Confirmable, code: String): io.reactivex.rxjava3.core.Completable {
        // requestId fills the docId field of the confirm request, and codeId fills codeId.
        return api.confirmCodeRequest(ConfirmationApi.ConfirmRequest(
                confirmable.requestId,
                confirmable.codeId,
                code))
    }
}
