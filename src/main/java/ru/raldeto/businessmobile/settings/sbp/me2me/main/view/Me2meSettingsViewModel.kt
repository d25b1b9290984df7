package ru.raldeto.businessmobile.settings.sbp.me2me.main.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.sbp.accounts.SelectAccountCallbacks
import app.settings.AccountType
import app.settings.SettingsInfo

interface Me2meSettingsViewModel {
    sealed class ViewState {
        object Loading : ViewState()
        object Loaded : ViewState()
        /**
         * A null message makes the screen show the generic connection error.
         */
        class Error(val message: String?) : ViewState()
    }

    sealed class Command {
        /**
         * A class, not an object, so each request is a new instance. accountType is always ME2ME.
         */
        class OpenAccountSelection : Command() {
            val accountType: AccountType = AccountType.ME2ME
        }

        object ShowAccountChangedDialog : Command()
        object OpenBanksSettings : Command()
    }
    val updateListener: SelectAccountCallbacks
    fun openAccountSelection()
    val commands: LiveData<Command>
    fun openBanksSettings()

    /** The account row's click (the screen's binding calls it so): opens the account selection. */
    fun onSelectAccountClick() = openAccountSelection()

    /** The banks row's click (the screen's binding calls it so): opens the banks settings. */
    fun onChooseBanksClick() = openBanksSettings()
    val settingsLiveData: MutableLiveData<SettingsInfo>
    val accountDataLiveData: MutableLiveData<SettingsInfo.Notice>
    val accountSelectedLiveData: MutableLiveData<Boolean>
    val state: LiveData<ViewState>
}
