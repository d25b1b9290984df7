package app.accounts.api

import fb.q_2
import app.sbp.consent.SbpConsentResponse
import app.settings.SettingsInfo

/**
 * Account lists as mapped q_2 values built from SBP consent responses.
 */
interface AccountsRepository {

    val accounts: q_2<SbpConsentResponse, SettingsInfo>

    fun getFilteredAccounts(sbpAllowed: Boolean): q_2<SbpConsentResponse, SettingsInfo>

}
