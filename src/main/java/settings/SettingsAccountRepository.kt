package settings

import app.livedata.ScreenDensityResolver
import app.sbp.api3.VelroTraApi
import app.sbp.consent.SbpConsentRequest
import app.sbp.incoming.IncomingPayApi
import app.settings.AccountSettings
import app.settings.AccountType
import io.reactivex.rxjava3.core.Single

internal class SettingsAccountRepository(
    private val api: IncomingPayApi,
    private val commonApi: VelroTraApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : SettingsAccountApi {

    /**
     * Each read starts a new account load, because the getter is not cached.
     */
    override val settingsList: Single<*>
        get() = api.loadAccounts()
            .map(SettingsListMapper(this))

    override fun getSettingsAccount(
        accountId: String?,
        settingsAccountParams: AccountSettings
    ): Single<*> {
        // Each branch puts the account id into a different slot and leaves the other one at its default
        return when (settingsAccountParams.accountType) {
            // For SBP, the id is sent as accountId and the reply is mapped to SettingsInfo.
            AccountType.SBP -> {
                val sbpRequest = SbpConsentRequest(
                    sbpAllowed = settingsAccountParams.enabled,
                    accountId = accountId
                )
                commonApi.updateSettings(sbpRequest).map(SettingsAccountMapper)
            }
            // For me2me, the id is sent as pullAccountId; the reply is mapped to SettingsInfo too.
            AccountType.ME2ME -> {
                val sbpRequest = SbpConsentRequest(
                    sbpAllowed = settingsAccountParams.enabled,
                    pullAccountId = accountId
                )
                commonApi.updateSettings(sbpRequest).map(SettingsAccountMapper)
            }
        }
    }
}
