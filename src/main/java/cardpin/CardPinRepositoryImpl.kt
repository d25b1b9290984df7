/*
 * Implements CardPinApi by forwarding to the Retrofit CardPinService and reducing the PIN change
 * response to its created id.
 */
package cardpin

import io.reactivex.rxjava3.internal.operators.single.SingleMap

class CardPinRepositoryImpl(private val api: CardPinService) : CardPinApi {

    override fun checkBirthDate(birthDate: Long): io.reactivex.rxjava3.core.Completable {
        return api.checkBirthDate(birthDate)
    }

    override fun changePin(pinCode: String?, cardId: Int, birthDate: Long): SingleMap<CreatedCardId, Int> {
        // The same pinCode fills both the PIN field and its confirmation field.
        val request = PinChangeRequest(pinCode, birthDate, pinCode)
        val single = api.changePin(cardId, request)
        // The created id is what the caller maps to a confirmable.
        return SingleMap(single) { it.createId }
    }
}
