package ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import app.payment.form.Party
import domain.models.DialogPayload
import money.Money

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

    val title: TransferTitle
    val subtitle: MutableLiveData<String>
    val errorMessage: MutableLiveData<String?>
    val hint: String?
    val state: LiveData<TransferState?>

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
        val debitSide: TwoPartyTransferPresenter
        val creditSide: TwoPartyTransferPresenter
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

        val amount: MutableLiveData<Money?>
        val balance: MutableLiveData<Money?>
        val sender: SingleObserverLiveData<Party?>
        val submitEnabled: MutableLiveData<Boolean?>
        /**
         * A pending navigation or error event for the view. It is null when nothing is pending.
         */
        val warning: MutableLiveData<TransferViewEvent?>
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
        class TransferCardInfoParty(val party: Party.ProductParty, val futureAmount: LiveData<out Double?>, val amount: LiveData<out Money?>?) : TransferCardInfo()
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
    }
}
