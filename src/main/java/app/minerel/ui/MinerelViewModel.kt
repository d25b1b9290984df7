package app.minerel.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import ru.raldeto.businessmobile.minerel.impl.main.view.MainViewState
import ru.raldeto.businessmobile.minerel.impl.main.view.MinerelUiState
import transfers.BankList

/**
 * State of the minerel screen; the mutable fields are written by the screen as well as read.
 */
interface MinerelViewModel {
    val amount : MutableLiveData<Double>
    val amountLimit: MutableLiveData<Double>
    val loadingState: MutableLiveData<MainViewState>
    val transferInfo: SingleObserverLiveData<LoadingError>
    fun reload()
    val errorState: MutableLiveData<Boolean>
    val isCommissionVisible : MutableLiveData<Boolean>
    val paymentHistory: BankList?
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
    /** The amount typed, as the view model's own code reads it (the same value as [amount]). */
    val amountInput: MutableLiveData<Double>

    /** The typed amount plus the selected account's commission. */
    val commissionAmount: MutableLiveData<Double>

    /** The transfer's allowed amount range, from the loaded limits. */
    val selectedCard: MutableLiveData<AmountRange>

    val commissionInfo: MutableLiveData<CommissionInfo?>

    /** [MinerelUiState.Empty] while a transfer request is running, [MinerelUiState.Ready] once one has ended. */
    val sendState: MutableLiveData<MinerelUiState>

    fun selectAccount(index: Int)

    /** Recomputes the commission of the selected account for the typed amount; [validate] also rechecks the limits. */
    fun compareAmount(validate: Boolean)

    // The screen's names for the state above.

    val state: LiveData<MainViewState>
        get() = loadingState

    val amountRange: LiveData<AmountRange>
        get() = selectedCard

    val commission: LiveData<CommissionInfo?>
        get() = commissionInfo

    val transferSum: LiveData<Double>
        get() = commissionAmount

    /** The payer's message, typed on the screen. */
    val transferTitle: MutableLiveData<String>

    /** The error texts to show, from [transferInfo]. */
    val errorMessage: LiveData<String>

    /** Whether the message field has the focus. */
    val focusEvent: LiveData<Boolean>

    val payerName: LiveData<String>

    val receiverBankName: LiveData<String>

    val isReceiverValid: LiveData<Boolean>

    /** Whether the send button is enabled. */
    val isSubmitting: LiveData<Boolean>

    /** Marks the account chosen by [selectAccount] as selected. */
    fun setAccountSelected(selected: Boolean)

    /** The banks the receiving bank is chosen from, as the bank list screen takes them for its arguments. */
    val sourceProduct: BankList?
        get() = paymentHistory

    /** The send button: requests the transfer's confirmation ([reload] does, once the form is filled). */
    fun requestTransfer() = reload()
}
