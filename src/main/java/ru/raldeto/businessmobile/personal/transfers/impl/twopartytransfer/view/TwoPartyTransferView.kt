package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import app.payment.form.Party
import domain.models.DialogPayload
import money.Money
import app.card2.CardDetails
import app.promo.PromoOfferBase
import sbp.confirmation.model.CommissionFlags

/** A fee for an amount, as the form's fee lookup holds it (a guess from the names: the fee's sum). */
typealias Fee = Money

/** The fee line's state ([TwoPartyTransferView.FeeInfo]; a guess from the names). */
typealias FeeState = TwoPartyTransferView.FeeInfo

/**
 * Contract between the two-party transfer screen and its presenter. The state is null until a form
 * state is published.
 */
interface TwoPartyTransferView {

    /**
     * Binding for one side's product picker. The items are the parties' cards, and the selected index
     * points into that list.
     */
    interface TransferSelectorBinding {
        fun onCreate()
        /** The transfer method of the selected entry. */
        val selectedTypeLiveData: androidx.lifecycle.MediatorLiveData<TransferMethod>
        val itemsLiveData: androidx.lifecycle.MutableLiveData<List<TransferCardInfo>>
        val selectedIndexLiveData: androidx.lifecycle.MutableLiveData<Int>
        fun onSelect(index: Int)
    }

    fun getTitle(): TransferTitle
    // The view model overrides these three as getNote, getLoading and getRecipientName.
    val subtitle: MutableLiveData<String> get() = getNote()
    val errorMessage: MutableLiveData<Boolean?> get() = getLoading()
    val hint: String? get() = getRecipientName()
    fun getState(): LiveData<TransferState>
    /** The payer's note to the transfer. */
    fun getNote(): MutableLiveData<String>
    /** Whether the note is sent with the transfer (the by-card-number and by-phone transfers); null before a calculation. */
    fun getLoading(): MutableLiveData<Boolean?>
    /** Ends the form's progress after the confirmation screen has come back. */
    fun resetProgress()
    /** The own debit product's account number, as the form last read it (the SBP link's account). */
    fun getRecipientName(): String?

    /**
     * Screen state is one of three things: idle, an error with an optional message, or a concrete
     * form that is also the view model.
     */
    sealed class TransferState {
        object TransferStateIdle : TransferState()
        class TransferStateError(val message: String?) : TransferState()

        // Form states implement the full transfer view model, so the view reads its fields from
        // the state object itself.
        abstract class TransferStateBase : TransferState(), TwoPartyTransferViewModel
    }

    interface TwoPartyTransferViewModel {

        val recipientName: MutableLiveData<String?>
        val bankName: MutableLiveData<String?>
        val loading: MutableLiveData<Boolean?>
        val debitSide: TwoPartyTransferPresenter get() = debitSelector
        val creditSide: TwoPartyTransferPresenter get() = creditSelector
        val canTransfer : MutableLiveData<Boolean?>
        val commission: MutableLiveData<Boolean?>
        /**
         * Fee lookup keyed by amount. Both keys and values may be null.
         */
        val feesEnabled: MutableLiveData<MutableMap<Money?,Fee?>>
        val feeState: MutableLiveData<FeeState>

        fun setAmount(amount:String)
        fun setComment(comment: String)
        fun onNext()
        fun clearInput()

        fun isValid():Boolean

        val amount: MutableLiveData<Double?>
        val balance: MutableLiveData<Money?>
        val sender: SingleObserverLiveData<Party?>
        val submitEnabled: MutableLiveData<Boolean>
        /**
         * A pending navigation or error event for the view. It is null when nothing is pending.
         */
        val warning: MutableLiveData<TransferViewEvent?>

        // The form's state and actions under the names the view model's form state gives them.
        /** The debit side's selector (also [debitSide]). */
        val debitSelector: ProductSelector
        /** The credit side's selector (also [creditSide]). */
        val creditSelector: ProductSelector
        /** The amount with the commission, once a calculation has come. */
        val totalAmount: MutableLiveData<Double>
        /** Whether the transfer is being created. */
        val inProgress: MutableLiveData<Boolean>
        val feeType: MutableLiveData<FeeType>
        /** One-off events for the view (errors, messages, the CVV request). */
        val events: SingleObserverLiveData<TransferViewEvent>
        /** The symbol of the currency the amount is entered in. */
        val currency: MutableLiveData<String>
        val feeDescription: MutableLiveData<String?>
        /** What the fee line shows; null before a calculation. */
        val feeInfo: MutableLiveData<FeeInfo?>
        /** Whether the two sides may be swapped at all in this transfer mode. */
        val reversible: Boolean
        val swapAvailable: MutableLiveData<Boolean>
        val expanded: MutableLiveData<Boolean>
        val optionAvailable: MutableLiveData<Boolean>

        fun onSubmit()
        fun onCommissionDetailsClick()
        fun onCvvChanged(cvv: String)
        fun onCardDateChanged(cardDate: String)
    }

    /** Whether the transfer takes a fee, as the card-to-card and replenish forms show it. */
    enum class FeeType {
        WithFee,
        NoFee
    }

    /** The fee line: hidden, not allowed for the pair, not available, being calculated, or shown. */
    sealed class FeeInfo {
        object Hidden : FeeInfo()
        object Forbidden : FeeInfo()
        object NotAvailable : FeeInfo()
        object Loading : FeeInfo()
        /** The commission's text in its colour (none: the default), with a hint. */
        class Shown(val text: String?, val color: Int?, val hint: String?) : FeeInfo()
    }

    enum class TransferMethod {
        None,
        Card,
        Account,
        Credit,
        Deposit
    }

    sealed class TransferTitle {
        object TransferTitleDefault : TransferTitle()
        object TransferTitleOwn : TransferTitle()
        object TransferTitleOther : TransferTitle()
        class TransferTitleText(val text: String) : TransferTitle()
    }

    sealed class TransferTarget {
        object TransferTargetNone : TransferTarget()
        object TransferTargetOwn : TransferTarget()
        class TransferTargetByText(val text: String?) : TransferTarget()
        /**
         * shortNumber is only a constructor parameter and is not stored. Only isPhone can be read
         * afterwards.
         */
        class TransferTargetByShortNumber(shortNumber: String, val isPhone: Boolean) : TransferTarget()
    }

    sealed class TransferRecipientKind {
        object TransferRecipientKindOwn : TransferRecipientKind()
        object TransferRecipientKindOther : TransferRecipientKind()
    }

    sealed class TransferCardInfo {
        object TransferCardInfoEmpty : TransferCardInfo()
        class TransferCardInfoCard(val cardInfo: DialogPayload, val isOwn: Boolean) : TransferCardInfo()
        /**
         * amount may itself be absent. futureAmount is always given but its value may be null.
         */
        class TransferCardInfoParty(val party: Party.ProductParty, val futureAmount: LiveData<out Double?>, val amount: LiveData<out Money?>?) : TransferCardInfo() {
            /** The party under the name the view model reads it by. */
            val product: Party.ProductParty get() = party
        }
    }

    sealed class TransferViewEvent {
        object TransferViewEventDismiss : TransferViewEvent()
        /**
         * Error event with an optional message, a numeric code and details.
         */
        class TransferViewEventShowError(
            val message: String?,
            val code: Int?,
            val details: String?
        ) : TransferViewEvent()
        object TransferViewEventOpenCards : TransferViewEvent()
        object TransferViewEventOpenAccounts  : TransferViewEvent()
        object TransferViewEventOpenCredits  : TransferViewEvent()
        /** The transfer failed without a message of its own. */
        object Error : TransferViewEvent()
        /** A message to show: the server's error or the calculation's message. */
        class Message(val message: String) : TransferViewEvent()
        /** The calculation asks the user to take note before going on. */
        object Notice : TransferViewEvent()
        /** The card's CVV is to be entered for the card [number]; [hint] says whether its expiry date is asked too. */
        class RequestCvv(val number: String, val hint: Boolean) : TransferViewEvent()
    }
}


// The products' and the calculation flags' values under the names the two-party transfer's view
// model reads them by. The flags may be absent: then nothing is asked and the transfer is not
// available.

/** The product's balance (its amount); like [PromoOfferBase.currency], it must be set. */
internal val PromoOfferBase.balance: Money
    get() = amount!!

/** The card's own funds ([CardDetails.ownFundsAmount]). */
internal val CardDetails.ownFunds: Money?
    get() = ownFundsAmount

/** The card's number as shown ([CardDetails.lastNumbers]) for the CVV request. */
internal val CardDetails.cardNumber: String
    get() = lastNumbers

/** Whether the transfer may go on ([CommissionFlags.allowCheck]). */
internal val CommissionFlags?.available: Boolean
    get() = this?.allowCheck == true

/** Whether the card's CVV is asked ([CommissionFlags.needCvv]). */
internal val CommissionFlags?.cvvRequired: Boolean
    get() = this?.needCvv == true

/** Whether the card's expiry date is asked with the CVV ([CommissionFlags.needExpiryDate]). */
internal val CommissionFlags?.cvvHint: Boolean
    get() = this?.needExpiryDate == true

/** Whether a notice is shown before going on ([CommissionFlags.needConversion]; a guess from the names). */
internal val CommissionFlags?.showNotice: Boolean
    get() = this?.needConversion == true

/** Whether the card transfer is confirmed with the card's CVV ([CommissionFlags.needCvv]; a guess). */
internal val CommissionFlags?.cardConfirmation: Boolean
    get() = this?.needCvv == true
