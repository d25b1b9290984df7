package sbp.main

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.DistinctLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainEffect
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainIntent
import ru.raldeto.businessmobile.personal.sbp.impl.sbpmain.view.SbpMainState
import sbpmain.ErrorEvent
import ru.raldeto.businessmobile.common.utils.pickcontacts.PickContactNumberActivity

/**
 * State and actions behind the main transfer screen; LiveData getters are observed by the
 * fragment.
 */
interface SbpMainViewModel {
    val receiverName: MutableLiveData<Int?>

    val selfTransfer: MediatorLiveData<Boolean>

    fun prepareTransfer()

    /** The error dialog's retry (app.changepin.DialogClickListener's default kind). */
    fun retry() = prepareTransfer()

    fun onContinue(): DistinctLiveData<String?>

    val retryAction: DistinctLiveData<String?>

    val buttonEnabled: MutableLiveData<Boolean>

    val commissionAmount: LiveData<Double?>

    val showErrorEvent: SingleObserverLiveData<BuildResponseWrapper?>

    fun closeScreen()

    /**
     * May be null before a bank is chosen; passed on in the pre-confirmation bundle.
     */
    val bankId: Int?

    val commissionVisible: MutableLiveData<SbpMainEffect?>

    val phoneField: ObservableField<String>

    fun transferWithAutoConfirmation()

    val amountValid: MutableLiveData<Boolean?>

    val hasFocus: MutableLiveData<AmountLimits?>

    val receiverAccount: MutableLiveData<Boolean>

    /** The receiver's phone number field. */
    val phoneNumber: ObservableField<String>

    /**
     * Position indexes the bank list shown to the user.
     */
    fun showIcon(index: Int)

    val recipientsState: MutableLiveData<SbpMainIntent>

    val receiverBankVisible: MutableLiveData<Boolean>

    /**
     * Single-observer streams deliver each event to one observer only.
     */
    val closeEvent: SingleObserverLiveData<ErrorEvent>

    val titleLiveData: MutableLiveData<Boolean?>

    /**
     * Distinct wrappers suppress repeated equal values, so resending the same value does not fire
     * again.
     */
    val sendAction: DistinctLiveData<Boolean>

    val accountName: MutableLiveData<CommissionInfo?>

    /**
     * Controls whether the user may edit the phone field.
     */
    fun setPhoneEditable(force: Boolean)

    val viewLifecycleOwner: MediatorLiveData<Boolean>

    val loading: MutableLiveData<SbpMainState>

    fun submitAction(): DistinctLiveData<Double?>

    fun fillOwnPhone()

    fun confirmNavigationState(): DistinctLiveData<Boolean>

    /*
     * The state the fragment's bindings read, under the fragment's names.
     */

    /** The selected entry's transfer range, as validated for the entered amount. */
    val amountLimits: LiveData<AmountLimits?>

    /** What remains on the selected account after the entered amount. */
    val balance: LiveData<Double?>

    /** False while the selected bank may not be changed. */
    val bankSelectable: LiveData<Boolean>

    /** The commission of the transfer as the fee request returned it; null when there is none. */
    val commissionInfo: LiveData<CommissionInfo?>

    /** The name of the receiver's bank found for the number. */
    val receiverBankName: LiveData<String?>

    /** Whether a receiver bank was found for the number; unset before the first lookup ends. */
    val receiverBankValid: LiveData<Boolean>

    /** The id of the receiver's bank found for the number, sent as payeeBankId. */
    val receiverBankId: LiveData<String?>

    /**
     * Whether the receiver's bank is right, as ReceiverBankHighlighter colours the bank's divider
     * by it (the same flag as [receiverBankValid]).
     */
    val error: LiveData<Boolean>

    /** The payer's message to the receiver, as its input edits it. */
    val message: MutableLiveData<String>

    /** A phone number picked from the contacts becomes the receiver's number. */
    fun onContactPicked(result: PickContactNumberActivity.PickContactPhoneResult?)

    /**
     * True while the receiver's banks are being looked up for the typed number (the bank block's
     * progress); the screen's bindings read it as bankLoading.
     */
    val isBankLookupRunning: LiveData<Boolean>

    /** True once the entered amount passed the selected account's and the bank's limits. */
    val isAmountWithinLimits: LiveData<Boolean>

    /** True when the fee request allowed the transfer to be confirmed (the transfer button). */
    val submitEnabled: LiveData<Boolean>
}
