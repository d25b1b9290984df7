/*
 * Contract for checking a birth date and changing a card PIN, yielding an id.
 */
package cardpin

import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface CardPinApi {
    fun checkBirthDate(birthDate: Long): io.reactivex.rxjava3.core.Completable
    fun changePin(pinCode: String?, cardId: Int, birthDate: Long): SingleMap<CreatedCardId, Int>
}
