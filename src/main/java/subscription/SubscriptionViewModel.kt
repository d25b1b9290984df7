package subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.r_2
import androidx.lifecycle.t_2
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

  val router: DistinctLiveData

  val navigator: r_2<Any>

  val state: LiveData<CtoBSubscriptionViewState>

  val subscriptionState: TrimmedStringField

  val resources: NonZeroDoubleField

  fun observeTitle(): t_2<Any>

  fun observeError(): t_2<Any>

  fun observeActions(): t_2<Any>

  /**
   * Emits whether the form can be confirmed.
   */
  fun observeReady(): t_2<Boolean>

  fun observeFooter(): t_2<Any>

  /**
   * Emits true while work is running.
   */
  fun observeBusy(): t_2<Boolean>

  fun observeSnack(): t_2<Any>

  fun observeIcon(): t_2<Any>

  fun observeProgress(): t_2<Any>

  fun observeSubtitle(): t_2<Any>

  fun observeContent(): LiveData<FragmentCommand>

  fun observeEnabled(): t_2<Boolean>

  fun observeVisible(): LiveData<Boolean>

  fun observeHint(): t_2<Any>

  fun observeDescription(): t_2<Any>

  fun observeMessage(): t_2<Any>

  fun observeAmount(): t_2<Any>
}
