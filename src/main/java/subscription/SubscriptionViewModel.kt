package subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.forms.NonZeroDoubleField
import app.forms.TrimmedStringField
import app.livedata.DistinctLiveData
import resultstate.Result
import ru.raldeto.businessmobile.ctobsubscription.impl.view.CtoBSubscriptionViewState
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

  fun setStep(i: Int)

  fun onConfirmClicked()

  /**
   * Receives the item picked from a selection list.
   */
  fun onItemSelected(result: Result)

  fun onRetry()

  val router: DistinctLiveData<Double>

  val navigator: MediatorLiveData<Any>

  val state: LiveData<CtoBSubscriptionViewState>

  val subscriptionState: TrimmedStringField

  val resources: NonZeroDoubleField

  fun observeTitle(): MutableLiveData<Any>

  fun observeError(): MutableLiveData<Any>

  fun observeActions(): MutableLiveData<Any>

  /**
   * Emits whether the form can be confirmed.
   */
  fun observeReady(): MutableLiveData<Boolean>

  fun observeFooter(): MutableLiveData<Any>

  /**
   * Emits true while work is running.
   */
  fun observeBusy(): MutableLiveData<Boolean>

  fun observeSnack(): MutableLiveData<Any>

  fun observeIcon(): MutableLiveData<Any>

  fun observeProgress(): MutableLiveData<Any>

  fun observeSubtitle(): MutableLiveData<Any>

  fun observeContent(): LiveData<FragmentCommand>

  fun observeEnabled(): MutableLiveData<Boolean>

  fun observeVisible(): LiveData<Boolean>

  fun observeHint(): MutableLiveData<Any>

  fun observeDescription(): MutableLiveData<Any>

  fun observeMessage(): MutableLiveData<Any>

  fun observeAmount(): MutableLiveData<Any>
}
