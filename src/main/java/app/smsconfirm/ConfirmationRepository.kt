package app.smsconfirm

import app.factory2.AppInfo
import confirmation.Confirmable
import fb.q_2

class ConfirmationRepository(private val api: ConfirmationApi)
    : ConfirmationSource {

    /**
     * Sends device data and login to request an SMS code and maps the reply with the same login.
     */
    override fun fetchConfirmable(login: String, appInfo: AppInfo): q_2<ConfirmationApi.ConfirmationResponse, ConfirmableData> {
        return q_2(api.requestConfirmation(ConfirmationApi.LoginRequest(
                appInfo.pushToken,
                appInfo.version,
                appInfo.platform,
                appInfo.deviceId,
                login)),
                ConfirmationMapper(login))
    }

    /**
     * Sends the entered code with the document and code ids from the earlier request.
     */
    override fun confirmCode(confirmable: Confirmable, code: String): sa.b {
        return api.confirmCodeRequest(ConfirmationApi.ConfirmRequest(
                confirmable.docId,
                confirmable.codeId,
                code))
    }
}
