/*
 * Stateless RxJava mapper that converts an SBP consent response to settings info with the same
 * SettingsMapper call AccountDetailsMapper uses.
 */
package app.accounts.api

import app.sbp.consent.SbpConsentResponse
import app.settings.SettingsInfo
import app.settings.SettingsMapper
import io.reactivex.rxjava3.functions.Function

object AccountListMapper : Function<SbpConsentResponse, SettingsInfo> {

    override fun apply(t: SbpConsentResponse): SettingsInfo {
        return SettingsMapper.toSettingsInfo(t)
    }

}
