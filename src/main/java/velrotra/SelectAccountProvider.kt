package velrotra

import app.sbp.accounts.SelectAccountCallbacks
import app.sbp.accounts.SelectAccountComponent
import app.settings.AccountSettings
import app.settings.SettingsInfo
import app.velrotra.VelroTraComponent

/**
 * The account selection's component when the SBP settings screen opens it (written from
 * VelroTraFragment.SelectAccountComponentProvider), as Me2meSettingsDelegate is for the me2me
 * screen: the results go to the settings screen's view model, the settings shown are its current
 * ones, and the account settings are the module's.
 */
class SelectAccountProvider(
    private val component: VelroTraComponent,
    private val module: SelectAccountModule
) : SelectAccountComponent {
    override val callbacks: SelectAccountCallbacks
        get() = component.resolveViewModel().errorCallback

    override val accountsProvider: AccountSettings
        get() = module.value

    override val selectedAccount: SettingsInfo?
        get() = component.resolveViewModel().settings.value
}
