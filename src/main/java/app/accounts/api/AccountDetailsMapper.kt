/*
 * Turns an SBP consent response into settings info for an RxJava map step, delegating all work to
 * SettingsMapper.toSettingsInfo.
 */
package app.accounts.api

import app.sbp.consent.SbpConsentResponse
import app.settings.SettingsInfo
import app.settings.SettingsMapper
import io.reactivex.rxjava3.functions.Function

object AccountDetailsMapper : Function<SbpConsentResponse, SettingsInfo> {

    override fun apply(t: SbpConsentResponse): SettingsInfo {
        return SettingsMapper.toSettingsInfo(t)
    }

}
