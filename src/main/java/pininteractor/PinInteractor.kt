package pininteractor

import confirmation6.SourceConfirmable
import confirmation7.ConfirmationStage
import io.reactivex.rxjava3.core.Single

/**
 * The card activation PIN screen's interactor, written from its view model's calls: setting a card's PIN
 * gives the request to confirm, whose confirmation it then starts.
 */
interface PinInteractor {

    fun setPin(cardId: Int, pinCode: String): Single<SourceConfirmable>

    fun startConfirmation(confirmable: SourceConfirmable): Single<ConfirmationStage>
}
