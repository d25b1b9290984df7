/*
 * Account settings contract: a settings list and a per-account update, both returned as untyped
 * Singles.
 */
package settings

import app.settings.AccountSettings
import io.reactivex.rxjava3.core.Single

interface SettingsAccountApi {

    val settingsList: Single<*>

    fun getSettingsAccount(accountId : String?, settingsAccountParams : AccountSettings) : Single<*>
}
