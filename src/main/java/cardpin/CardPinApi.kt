package cardpin

import fb.q_2

interface CardPinApi {
    /**
     * Completes only when the server accepts this birth date.
     */
    fun checkBirthDate(birthDate: Long): sa.b
    fun changePin(pinCode: String?, cardId: Int, birthDate: Long): q_2<*, *>
}
