package settings

import app.livedata.ScreenDensityResolver
import app.sbp.api3.VelroTraApi
import app.sbp.consent.SbpConsentRequest
import app.sbp.incoming.IncomingPayApi
import app.settings.AccountSettings
import app.settings.SdkAccountType
import common.ResponseMapper
import operators.Loader

internal class SettingsAccountRepository(
    private val api: IncomingPayApi,
    private val commonApi: VelroTraApi,
    val urlTemplateProcessor: ScreenDensityResolver
) : SettingsAccountApi {

    /**
     * Each read starts a new account load, because the getter is not cached.
     */
    override val settingsList: Loader<*>
        get() = api.loadAccounts()
            .load(SettingsListMapper(this))

    override fun getSettingsAccount(
        accountId: String?,
        settingsAccountParams: AccountSettings
    ): Loader<*> {
        // Each branch puts the account id into a different slot and leaves the other one at its default
        return when (settingsAccountParams.accountType) {
            // For SBP, the id is sent as sbpAccountId and the reply is mapped to SettingsInfo.
            SdkAccountType.SBP -> {
                val sbpRequest = SbpConsentRequest(
                    isSbpAction = settingsAccountParams.sdkObl,
                    sbpAccountId = accountId
                )
                commonApi.updateSettings(sbpRequest).load(SettingsAccountMapper)
            }
            // For the generic type, the id is sent as accountId and the reply goes through the
            // common ResponseMapper, so the result type differs from the SBP branch.
            SdkAccountType.GENERIC -> {
                val sbpRequest = SbpConsentRequest(
                    isSbpAction = settingsAccountParams.sdkObl,
                    accountId = accountId
                )
                commonApi.updateSettings(sbpRequest).load(ResponseMapper)
            }
        }
    }
}
