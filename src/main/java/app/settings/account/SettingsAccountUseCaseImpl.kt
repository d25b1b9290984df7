/*
 * Passes both fetches to SettingsAccountApi. It casts each result to the declared Single type and
 * then applies ioMainSingle.
 */
package app.settings.account

import app.accounts.model.AccountInfo
import app.torsafen.ioMainSingle
import io.reactivex.rxjava3.core.Single
import app.settings.AccountSettings
import app.settings.SettingsInfo
import settings.SettingsAccountApi

class SettingsAccountUseCaseImpl(val repository: SettingsAccountApi) : SettingsAccountUseCase {
    override fun fetchAccountList(): Single<List<AccountInfo>> {
        // The cast checks only that the object is a Single. Element types are erased at runtime,
        // so a mismatch fails later, where the items are used.
        @Suppress("UNCHECKED_CAST")
        return (repository.settingsList as Single<List<AccountInfo>>).ioMainSingle()
    }

    override fun fetchAccountSettings(settingId: String?, settingsAccountParams: AccountSettings): Single<SettingsInfo> {
        @Suppress("UNCHECKED_CAST")
        return (repository.getSettingsAccount(settingId, settingsAccountParams) as Single<SettingsInfo>).ioMainSingle()
    }
}
