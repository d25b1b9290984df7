package app.accounts.api

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.sbp.consent.SbpConsentResponse
import app.settings.SettingsInfo

/**
 * Account lists as mapped SingleMap values built from SBP consent responses.
 */
interface AccountsRepository {

    val accounts: SingleMap<SbpConsentResponse, SettingsInfo>

    fun getFilteredAccounts(sbpAllowed: Boolean): SingleMap<SbpConsentResponse, SettingsInfo>

}
