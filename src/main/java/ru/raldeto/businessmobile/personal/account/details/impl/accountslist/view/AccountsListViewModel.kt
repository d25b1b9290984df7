package ru.raldeto.businessmobile.personal.account.details.impl.accountslist.view

import accounts.AccountBankProduct
import androidx.lifecycle.MutableLiveData

interface AccountsListViewModel {
    val count: MutableLiveData<Int>
    val sections: MutableLiveData<List<AccountsListSection>>
    val accounts: MutableLiveData<List<AccountBankProduct>>
    val selectedSection: MutableLiveData<AccountsListSection>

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
