/*
 * View-model contract for closing, where submitClosing starts the request. ClosingStateHandler and
 * ClosingErrorHandler clear closingLoading and post either the next ConfirmationStage to
 * navigationEvents or the service error text to errorMessage.
 */
package brivovel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleObserverLiveData
import app.promo.PromoOfferBase
import app.tariff.TariffCard
import confirmation7.ConfirmationStage

interface BrivoVelContract {
  val closeResult: MediatorLiveData<Boolean>

  val accountModel: TariffCard

  val closingActions: MutableLiveData<PromoOfferBase>
  val closingLoading: MutableLiveData<Boolean>
  val closingEnabled: MutableLiveData<List<PromoOfferBase>>
  val errorMessage: MutableLiveData<String?>

  val navigationEvents: SingleObserverLiveData<ConfirmationStage>

  fun submitClosing()

  /** [submitClosing] under the name the closing screen's binding calls it by (its continue button). */
  fun onContinueClicked() = submitClosing()
  val isClosingConfirmed: Boolean
}
