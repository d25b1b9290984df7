package pindata

import app.cardconfirm.CardConfirmationSource
import app.pin.model.CreateIdResponse
import app.pin.model.PinCodeRequest
import io.reactivex.rxjava3.core.Single
import pinapi.PinApi

/**
 * The card activation PIN's data over its service (the card PIN screen's graph builds it over [PinApi] and
 * SecondarySwitchProvider case 25 hands it on; ViewModelSwitchFactory case 11 reads it as the interactor's
 * [CardConfirmationSource]): the PIN is sent as both the PIN and its confirmation, and the reply's createId is the
 * request to confirm.
 */
class PinRepositoryImpl(private val api: PinApi) : CardConfirmationSource {

    override fun setPin(cardId: Int, pinCode: String): Single<Int> =
        api.setPin(cardId, PinCodeRequest(pinCode, pinCode)).map(CreateIdResponse::createId)
}
