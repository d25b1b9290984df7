/*
 * Builds account settings streams from VelroTraApi. Reads pair getSettings with AccountListMapper,
 * and updates pair updateSettings with AccountDetailsMapper, each wrapped in a SingleMap.
 */
package app.accounts.api

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.sbp.api3.VelroTraApi
import app.sbp.consent.SbpConsentRequest
import app.sbp.consent.SbpConsentResponse
import app.settings.SettingsInfo

class AccountsRepositoryImpl(
    private val api: VelroTraApi
) : AccountsRepository {

    /**
     * A new SingleMap and a new api.settings call on every read, nothing cached.
     */
    override val accounts: SingleMap<SbpConsentResponse, SettingsInfo>
        get() {
            return SingleMap(
                api.getSettings(),
                AccountListMapper
            )
        }

    override fun getFilteredAccounts(sbpAllowed: Boolean): SingleMap<SbpConsentResponse, SettingsInfo> {
        // The flag becomes the body of the update request. The returned settings come from mapping
        // the update response, not from the flag itself.
        val sbpConsentRequest = SbpConsentRequest(sbpAllowed = sbpAllowed)
        return SingleMap(
            api.updateSettings(sbpConsentRequest),
            AccountDetailsMapper
        )
    }

}
