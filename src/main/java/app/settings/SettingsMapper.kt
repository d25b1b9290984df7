/*
 * Maps an SbpConsentResponse to SettingsInfo field by field. A missing account or pullAccount
 * gives a null notice, and a notice link of "0" becomes null.
 */
package app.settings

import app.sbp.consent.SbpConsentResponse
import sbpconsent.SbpNoticeDto
import app.settings.SettingsInfo.Notice

object SettingsMapper {

    fun toSettingsInfo(resp: SbpConsentResponse): SettingsInfo {
        return SettingsInfo(
            resp.isAllowed,
            resp.offerUrl,
            resp.account?.toNotice(),
            resp.pullAccount?.toNotice()
        )
    }

    private fun SbpNoticeDto.toNotice(): Notice {
        return Notice(title, description, link.takeIf { it != "0" })
    }
}
