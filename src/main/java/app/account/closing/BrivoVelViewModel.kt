/*
 * Describes the account-closing screen's state: a single-observer closing stage, a close request,
 * loading and error flags, and the account shown.
 */
package app.account.closing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import confirmation7.ConfirmationStage
import app.livedata.SingleObserverLiveData
import accounts.AccountBankProduct

interface BrivoVelViewModel {

    val closingState: SingleObserverLiveData<ConfirmationStage>
    val closeRequest: MediatorLiveData<Boolean?>
    val loading: MutableLiveData<Boolean>
    val errorMessage: MutableLiveData<String?>
    fun onCloseClicked()
    val account: MutableLiveData<AccountBankProduct>

    /** The closing screen binding's names: its submit click and the account shown. */
    fun closeAccount() = onCloseClicked()

    /**
     * The getter returns the same LiveData instance as account, so a value set through either name
     * is seen by both.
     */
    val product: MutableLiveData<AccountBankProduct> get() = account

}
