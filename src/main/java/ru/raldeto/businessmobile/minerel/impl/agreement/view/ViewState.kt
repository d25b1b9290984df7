package ru.raldeto.businessmobile.minerel.impl.agreement.view

import androidx.lifecycle.MutableLiveData
import transfers.AccountItem

/**
 * State of the agreement form's account list: loading, or content holding the accounts.
 */
sealed class ViewState {
    object Loading : ViewState()

    abstract class Content : ViewState() {
        abstract val data: MutableLiveData<List<AccountItem>>
    }
}
