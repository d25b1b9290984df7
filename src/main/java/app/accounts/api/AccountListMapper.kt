package app.accounts.api

import app.sbp.consent.SbpConsentResponse
import app.settings.SettingsInfo
import app.settings.SettingsMapper
import ua.o_2

/**
 * Mapper for the full account list; same conversion as AccountDetailsMapper.
 */
object AccountListMapper : o_2<SbpConsentResponse, SettingsInfo> {

    override fun apply(t: SbpConsentResponse): SettingsInfo {
        return SettingsMapper.toSettingsInfo(t)
    }

}
