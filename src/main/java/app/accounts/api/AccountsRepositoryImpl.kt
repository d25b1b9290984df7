package app.accounts.api

import fb.q_2
import app.sbp.api3.VelroTraApi
import app.sbp.consent.SbpConsentRequest
import app.sbp.consent.SbpConsentResponse
import app.settings.SettingsInfo

/**
 * Combines SBP settings API calls with their response mappers.
 */
class AccountsRepositoryImpl(
    private val api: VelroTraApi
) : AccountsRepository {

    /**
     * A new q_2 and a new api.settings call on every read, nothing cached.
     */
    override val accounts: q_2<SbpConsentResponse, SettingsInfo>
        get() {
            return q_2(
                api.settings,
                AccountListMapper
            )
        }

    /**
     * The filter is applied by sending an updateSettings request carrying the SBP flag, not by
     * filtering locally.
     */
    override fun getFilteredAccounts(sbpAllowed: Boolean): q_2<SbpConsentResponse, SettingsInfo> {
        val sbpConsentRequest = SbpConsentRequest(sbpAllowed = sbpAllowed)
        return q_2(
            api.updateSettings(sbpConsentRequest),
            AccountDetailsMapper
        )
    }

}
