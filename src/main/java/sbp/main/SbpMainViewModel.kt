package sbp.main

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import money.Money

/**
 * State and actions behind the main transfer screen; LiveData getters are observed by the
 * fragment.
 */
interface SbpMainViewModel {
    fun getReceiverName(): MutableLiveData<String?>

    fun getBalanceText(): MediatorLiveData<String>

    fun refresh()

    fun getOnContinue(): DistinctLiveData<LoadResult?>

    fun getBankName(): MutableLiveData<String?>

    fun getButtonEnabled(): MutableLiveData<Boolean>

    fun getBalance(): LiveData<Double?>

    fun getNavigateToConfirm(): DistinctLiveData<BuildResponseWrapper?>

    fun reload()

    /**
     * May be null before a bank is chosen; passed on in the pre-confirmation bundle.
     */
    fun getBankId(): Int?

    fun getCommissionVisible(): MutableLiveData<Boolean?>

    fun getPhoneField(): ObservableField<String>

    fun clearInput()

    fun getError(): MutableLiveData<String?>

    fun getHasFocus(): MutableLiveData<Boolean>

    fun getReceiverAccount(): MutableLiveData<String?>

    fun getPhoneNumber(): MutableLiveData<String>

    /**
     * Position indexes the bank list shown to the user.
     */
    fun onBankSelected(position: Int)

    fun getCommissionText(): MediatorLiveData<String>

    fun getReceiverBankVisible(): MutableLiveData<Boolean>

    /**
     * Single-observer streams deliver each event to one observer only.
     */
    fun getCloseEvent(): SingleObserverLiveData

    fun getTitleLiveData(): MutableLiveData<String?>

    /**
     * Distinct wrappers suppress repeated equal values, so resending the same value does not fire
     * again.
     */
    fun getSendAction(): DistinctLiveData<Money?>

    fun getAccountName(): MutableLiveData<String?>

    /**
     * Controls whether the user may edit the phone field.
     */
    fun setPhoneEditable(enabled: Boolean)

    fun getShowErrorEvent(): SingleObserverLiveData

    fun getLoading(): MutableLiveData<Boolean?>

    fun getSubmitAction(): DistinctLiveData<String?>

    fun submit()

    fun getRetryAction(): DistinctLiveData<Int?>
}
