package app.providers5

import app.model.info.DeviceInfo
import fb.q_2

/**
 * Source of registration calls used to send statement text and to load the statement page.
 */
interface StatementSource {

    fun requestStatement(registrationId: String, text: String): sa.b

    fun fetchStatementPage(deviceInfo: DeviceInfo): q_2<*, *>
}
