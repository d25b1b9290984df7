package settings

import app.settings.AccountSettings
import operators.Loader

interface SettingsAccountApi {

    /**
     * The list of settings comes back untyped; callers must know what the loader yields.
     */
    val settingsList: Loader<*>

    fun getSettingsAccount(accountId : String?, settingsAccountParams : AccountSettings) : Loader<*>
}
