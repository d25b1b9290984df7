package subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.forms.NonZeroDoubleField
import app.forms.TrimmedStringField
import app.limits.model.AccountItem
import app.limits.model.ProductType
import app.limits.model.TransferAccounts
import app.livedata.DistinctLiveData
import entry.model.AmountRange
import resultstate.Result
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtoBSubscriptionViewState
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtobSubscriptionState
import ru.raldeto.businessmobile.ctobsubscription.impl.view.FragmentCommand

/**
 * Screen contract: step navigation, user actions, input fields and one observable for each
 * displayed element.
 */
interface SubscriptionViewModel {
  /**
   * Current screen step; setStep changes it and onBackPressed may move back.
   */
  val currentStep: Int

  fun onBackPressed()

  /** Closing a screen opened from a deep link (app.ui.input.ClickDispatcher kind 3): back to the link, as [onBackPressed]. */
  fun onClose() = onBackPressed()

  fun setStep(i: Int)

  fun onConfirmClicked()

  /**
   * Receives the item picked from a selection list.
   */
  fun onItemSelected(result: Result)

  /** Re-evaluates whether the form can be sent (after an account, amount or switch change). */
  fun checkIfWeCanSend()

  val router: DistinctLiveData<Double>

  val state: LiveData<CtoBSubscriptionViewState>

  val subscriptionState: TrimmedStringField

  val resources: NonZeroDoubleField

  /** The payment amount's range (min is transferTo, max transferFrom). */
  fun observeTitle(): LiveData<TransferAccounts>

  /** The merchant's brand name. */
  fun observeError(): LiveData<String>

  /** The merchant's legal name. */
  fun observeActions(): LiveData<String>

  /**
   * Emits whether the form can be confirmed.
   */
  fun observeReady(): MutableLiveData<Boolean>

  /** The subscription's purpose. */
  fun observeFooter(): LiveData<String>

  /**
   * Emits true while work is running.
   */
  fun observeBusy(): MutableLiveData<Boolean>

  /** The tariff (consent document) URL. */
  fun observeSnack(): LiveData<String>

  fun observeIcon(): LiveData<Boolean>

  /** The payment's purpose. */
  fun observeProgress(): LiveData<String>

  /** The form's product type. */
  fun observeSubtitle(): LiveData<ProductType>

  fun observeContent(): LiveData<FragmentCommand>

  /** Whether the form can be sent now. */
  fun observeEmpty(): LiveData<Boolean>

  /** Whether the form subscribes (and so needs the consent). */
  fun observeLoading(): LiveData<Boolean>

  fun observeHint(): LiveData<Boolean>

  /** The confirm request's state: in flight (Empty), failed, or loaded with its create id. */
  fun observeVisibility(): LiveData<CtobSubscriptionState>

  /** The accounts the payment can be made from. */
  fun observeButtonState(): LiveData<List<AccountItem>?>

  /** The subscription limit's range (min is transferTo, max transferFrom). */
  fun observeDialog(): LiveData<TransferAccounts>

  fun observeFormValid(): MediatorLiveData<Boolean>

  // The C2B subscription screen reads the same state under these names.

  val confirmState: LiveData<CtobSubscriptionState> get() = observeVisibility()

  val commands: LiveData<FragmentCommand> get() = observeContent()

  /** Error messages the screen shows in a dialog, beside the confirm state's. */
  val errorMessage: LiveData<String>

  fun onSbpLinkRefreshed(result: Result) = onItemSelected(result)

  val accounts: LiveData<List<AccountItem>?> get() = observeButtonState()

  /** The payment amount's range, once loaded. */
  val sumLimits: LiveData<AmountRange?>

  /** The auto write-off (subscription limit) range, once loaded. */
  val autoWriteOffLimits: LiveData<AmountRange?>

  val productType: LiveData<ProductType> get() = observeSubtitle()

  fun selectAccount(position: Int) = setStep(position)

  fun onAccountSelected() = checkIfWeCanSend()

  val recipient: LiveData<String> get() = observeError()

  val autoWriteOffRecipient: LiveData<String> get() = observeActions()

  val subscriptionDescription: LiveData<String> get() = observeFooter()

  val paymentPurpose: LiveData<String> get() = observeProgress()

  val termsUrl: LiveData<String> get() = observeSnack()

  val isSwitchChecked: MutableLiveData<Boolean> get() = observeBusy()

  val isTermsAccepted: MutableLiveData<Boolean> get() = observeReady()

  val isButtonEnabled: LiveData<Boolean> get() = observeEmpty()

  val sum: MutableLiveData<Double> get() = router

  /** The auto write-off limit's input. */
  val limitField: NonZeroDoubleField get() = resources

  /** The other input of the form (a guess: the subscription name's, whose check the sum's error shows). */
  val sumField: TrimmedStringField get() = subscriptionState

  // The sum field's and the subscription switch's listeners (app.brinetec.ui) read these.

  /** Whether the sum can be typed in (an open amount payment). */
  val sumInputEnabled: LiveData<Boolean>

  /** Whether the form has a sum to pay (a payment, with or without a subscription). */
  val sumInputActive: LiveData<Boolean>

  /** The amount check's outcome, from [currentStep]. */
  val amountCheckResult: AmountCheckResult get() = AmountCheckResult.values()[currentStep - 1]

  /**
   * The amount check's outcome as the sum field's alert reads it on leaving the field: out of the limits
   * with money enough, enough limit but too little money, both failed, or passed ([currentStep] 1 to 4).
   */
  enum class AmountCheckResult {
    OutOfLimits,
    NotEnoughMoney,
    OutOfLimitsAndNotEnoughMoney,
    Passed
  }

  /** Whether the payment subscribes: set by the subscription switch, as by the consent rules on load. */
  val subscriptionEnabled: MutableLiveData<Boolean>

  /** The subscription switch's state. */
  val subscriptionSwitchOn: MutableLiveData<Boolean> get() = isSwitchChecked
}
