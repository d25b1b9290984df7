package app.cards.service

import fb.q_2

/**
 * Sends or resends a code for the card with the given id.
 */
interface CardCodeService {
    fun sendCode(cardId: String): q_2<*, *>
    fun resendCode(cardId: String): q_2<*, *>
}
