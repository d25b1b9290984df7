/*
 * Backs StatementSource with RegistrationApi. requestStatement wraps the text in a LogRequest and
 * updates the given registration. fetchStatementPage creates a registration from device details
 * and maps the reply through RegistrationResponseMapper.
 */
package app.providers5

import app.factory2.DeviceInfo
import core.RegistrationResponseMapper
import device.report.LogRequest
import alneria.RegistrationApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class StatementSourceImpl(private val api: RegistrationApi)
    : StatementSource {

    override fun requestStatement(registrationId: String, text: String): io.reactivex.rxjava3.core.Completable {
        val updateRegistration = LogRequest(text)
        return api.updateRegistration(registrationId, updateRegistration)
    }

    override fun fetchStatementPage(deviceInfo: DeviceInfo): SingleMap<*, *> {
        // Copies the app DeviceInfo into the report model field by field; a null osVersion becomes
        // an empty string through orEmpty, because the report model receives a non-null value
        // there.
        val createRegistration =
                device.report.DeviceInfo(
                        deviceInfo.appVersion,
                        deviceInfo.platform,
                        deviceInfo.deviceId,
                        deviceInfo.deviceModel,
                        deviceInfo.osVersion.orEmpty())
        return SingleMap(api.createRegistration(createRegistration), RegistrationResponseMapper)
    }
}
