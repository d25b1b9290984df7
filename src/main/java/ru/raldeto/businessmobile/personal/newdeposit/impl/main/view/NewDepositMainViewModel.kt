/*
 * Declares the contract of the deposit-opening form. It exposes LiveData for the amount and its
 * limits, the term, interest payout, rate and period selections, and the calculated result.
 * onBack, onSubmit and setDepositTerm take the user's actions. state reports loading, loaded data
 * or an error, while events carries one-off outcomes.
 */
package ru.raldeto.businessmobile.personal.newdeposit.impl.main.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.message.DepositType
import app.deposit.model.DepositConditions
import app.deposit.model.DepositFullInfo
import app.deposit.model.DepositProductDetails
import app.deposit.model.DepositTermInfo
import app.deposit.model.DurationModel
import app.deposit.model.InterestPaymentType
import app.deposit.model.ProductTransferType
import app.deposit.model.TransferSelection
import submission.DepositResult

interface NewDepositMainViewModel {

    val amount: MutableLiveData<Double>

    val amountError: MutableLiveData<String>

    val balanceInfo: MutableLiveData<TransferSelection>

    val calculationResult: MediatorLiveData<*>

    val depositModel: MutableLiveData<DepositProductDetails>

    val depositName: MediatorLiveData<*>

    val depositSum: MediatorLiveData<*>

    val events: LiveData<DepositEvent>

    val isCapitalizationEnabled: MutableLiveData<Boolean>

    /**
     * Whether the deposit is prolonged at the end of its term (the opening request's
     * "prolongation"), as the form's prolongation switch sets it.
     */
    val prolongation: MutableLiveData<Boolean>

    /** [prolongation], as ProlongationOffNotifier stores the switch's state. */
    fun prolongationEnabled(): MutableLiveData<Boolean> = prolongation

    /** [prolongation], as ProlongationFlagUpdater stores the switch's state. */
    fun prolongationFlag(): MutableLiveData<Boolean> = prolongation

    val isLoading: LiveData<Boolean>

    val isSubmitEnabled: MutableLiveData<Boolean>

    val maxAmountHint: MutableLiveData<TransferSelection>

    val minAmountHint: MutableLiveData<TransferSelection>

    val payoutType: MutableLiveData<InterestPaymentType>

    val periodType: MutableLiveData<DepositConditions>

    val productSettings: MutableLiveData<DepositTermInfo>

    fun onBack()

    fun onSubmit()

    /**
     * The index is the position chosen among the options for that transfer type;
     * PeriodSelectionListener passes its pager position here.
     */
    fun setDepositTerm(transferType: ProductTransferType, selectedIndex: Int)

    val rateOptions: MutableLiveData<*>

    val selectedRateIndex: MutableLiveData<Int>

    val selectedPeriodIndex: MutableLiveData<Int>

    val selectedTermIndex: MutableLiveData<Int>

    /**
     * Read-only here; DataLoadHandler and ErrorHandler write to the implementation's state.
     */
    val state: LiveData<ViewState>

    val termOptions: MutableLiveData<*>

    val termSettings: MutableLiveData<DurationModel>

    val totalAmount: LiveData<Double>

    /**
     * Three stateless objects that carry no data.
     */
    sealed class ButtonAction {
        object Primary : ButtonAction()

        object Secondary : ButtonAction()

        object Tertiary : ButtonAction()
    }

    /**
     * OpenConfirmation carries the deposit type and submit result for the next step. ShowError's
     * message may be null.
     */
    sealed class DepositEvent {
        class OpenConfirmation(val depositSubType: DepositType, val submitModel: DepositResult) : DepositEvent()

        class ShowError(val message: String?) : DepositEvent()
    }

    /**
     * LoadedState keeps the whole DepositFullInfo. ErrorState's message is null for any failure
     * that is not a ServiceError, and LoadingState holds nothing.
     */
    sealed class ViewState {
        class LoadedState(val settingsModel: DepositFullInfo) : ViewState()

        class ErrorState(val message: String?) : ViewState()

        object LoadingState : ViewState()
    }

}
