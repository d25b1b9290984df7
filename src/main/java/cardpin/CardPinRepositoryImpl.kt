package cardpin

import fb.q_2
import helpers.ActivityHelper

class CardPinRepositoryImpl(private val api: CardPinService) : CardPinApi {

    override fun checkBirthDate(birthDate: Long): sa.b {
        return api.checkBirthDate(birthDate)
    }

    override fun changePin(pinCode: String?, cardId: Int, birthDate: Long): q_2<*, *> {
        // The same PIN is passed as confirmPinCode, so the two fields always match.
        val request = PinChangeRequest(pinCode, birthDate, pinCode)
        val single = api.changePin(cardId, request)
        val mapper = ActivityHelper.DEFAULT
        return q_2(single, mapper)
    }
}
