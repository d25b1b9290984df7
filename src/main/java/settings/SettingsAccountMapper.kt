/*
 * Rx mapper that passes an SbpConsentResponse to SettingsMapper.toSettingsInfo, so that settings
 * update replies can be mapped inside a Single chain.
 */
package settings

import app.sbp.consent.SbpConsentResponse
import app.settings.SettingsInfo
import app.settings.SettingsMapper
import io.reactivex.rxjava3.functions.Function

internal object SettingsAccountMapper : Function<SbpConsentResponse, SettingsInfo> {
    override fun apply(response: SbpConsentResponse) = SettingsMapper.toSettingsInfo(response)
}
