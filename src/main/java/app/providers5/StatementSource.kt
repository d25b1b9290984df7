/*
 * Contract for sending text to a registration and for creating a registration from device details.
 */
package app.providers5

import app.factory2.DeviceInfo
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface StatementSource {

    fun requestStatement(registrationId: String, text: String): io.reactivex.rxjava3.core.Completable

    fun fetchStatementPage(deviceInfo: DeviceInfo): SingleMap<*, *>
}
