/*
 * Fetches the account list, and the settings for a nullable id with AccountSettings, each as a
 * Single.
 */
package app.settings.account

import app.accounts.model.AccountInfo
import io.reactivex.rxjava3.core.Single
import app.settings.AccountSettings
import app.settings.SettingsInfo

interface SettingsAccountUseCase {
    fun fetchAccountList(): Single<List<AccountInfo>>

    fun fetchAccountSettings(annotation: String?, settingsAccountParams: AccountSettings): Single<SettingsInfo>
}
