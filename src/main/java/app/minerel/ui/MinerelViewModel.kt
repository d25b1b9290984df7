package app.minerel.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import transfers.BankList

/**
 * State of the minerel screen; the mutable fields are written by the screen as well as read.
 */
interface MinerelViewModel {
    val amount : LiveData<Double>
    val amountLimit: MutableLiveData<Double>
    val loadingState: MutableLiveData<Boolean>
    val transferInfo: SingleObserverLiveData<LoadingError>
    fun reload()
    val errorState: MutableLiveData<LoadingError>
    val isCommissionVisible : MutableLiveData<Boolean>
    val paymentHistory: BankList
    val errorVisible: MutableLiveData<Boolean>
    val isBusy: MutableLiveData<Boolean>
    /**
     * Sets the expanded state exposed by isExpanded.
     */
    fun setExpanded(expanded: Boolean)
    val isExpanded: MutableLiveData<Boolean>
    val isBackgroundWhite: MutableLiveData<Boolean>
    val submitEnabled: MutableLiveData<Boolean>
    val hintText: LiveData<String>
    val subtitleText: LiveData<String>
    val titleText: MutableLiveData<String>
    /**
     * stepIndex selects which step of the form is shown.
     */
    fun showStep(stepIndex: Int)
}
