package cardpin

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import helpers.ActivityHelper

class CardPinRepositoryImpl(private val api: CardPinService) : CardPinApi {

    override fun checkBirthDate(birthDate: Long): io.reactivex.rxjava3.core.Completable {
        return api.checkBirthDate(birthDate)
    }

    override fun changePin(pinCode: String?, cardId: Int, birthDate: Long): SingleMap<*, *> {
        // The same PIN is passed as confirmPinCode, so the two fields always match.
        val request = PinChangeRequest(pinCode, birthDate, pinCode)
        val single = api.changePin(cardId, request)
        val mapper = ActivityHelper.DEFAULT
        return SingleMap(single, mapper)
    }
}
