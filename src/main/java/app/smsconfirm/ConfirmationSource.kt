package app.smsconfirm

import app.factory2.AppInfo
import confirmation.Confirmable
import fb.q_2

/**
 * Two steps: request the SMS code, then confirm it.
 */
interface ConfirmationSource {

    fun fetchConfirmable(login: String, appInfo: AppInfo): q_2<ConfirmationApi.ConfirmationResponse, ConfirmableData>

    fun confirmCode(confirmable: Confirmable, code: String): sa.b
}
