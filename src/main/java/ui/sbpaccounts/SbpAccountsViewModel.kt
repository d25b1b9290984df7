/*
 * View-model contract for choosing an account. accountList and error are writable LiveData, while
 * navigation and state are read-only. selectAccount takes a nullable account id, and
 * saveSelectedAccount acts on the current selection.
 */
package ui.sbpaccounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.accounts.model.AccountInfo
import ru.raldeto.businessmobile.settings.sbp.accounts.view.SelectAccountEvent
import ru.raldeto.businessmobile.settings.sbp.accounts.view.SelectAccountState

interface SbpAccountsViewModel {

    val accountList: MutableLiveData<List<AccountInfo>>

    val error: MutableLiveData<String?>

    val navigation: LiveData<SelectAccountEvent>

    val state: LiveData<SelectAccountState>

    fun saveSelectedAccount()

    fun selectAccount(accountId: String?)

}
