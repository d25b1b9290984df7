package ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view

import accounts.AccountBankProduct
import androidx.lifecycle.MutableLiveData

interface AccountsListViewModel {
    val count: MutableLiveData<Int>
    val sections: MutableLiveData<List<AccountsListSection>>
    val accounts: MutableLiveData<List<AccountBankProduct>>
    val selectedSection: MutableLiveData<AccountsListSection>

    // The accounts screen reads these under its own names: the selected section, the selected
    // account's id (held in count, which the implementation matches against the accounts' ids)
    // and the sections shown.
    val selectedTab: MutableLiveData<AccountsListSection> get() = selectedSection

    val selectedAccountId: MutableLiveData<Int> get() = count

    val tabs: MutableLiveData<List<AccountsListSection>> get() = sections

    /**
     * Declaration order sets the default section order; the limits filter in the implementation
     * keeps this order and drops only Limits.
     */
    enum class AccountsListSection(val title: String) {
        Operations("Операции"),
        Info("Информация"),
        Limits("Лимиты")
    }
}
