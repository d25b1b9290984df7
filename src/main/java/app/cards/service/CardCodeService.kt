/*
 * Declares sending and resending a code for a card, each as a mapped Single.
 */
package app.cards.service

import app.zenlarel.model.Notice
import app.zenlarel.model.ZenlaRelGroup
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface CardCodeService {
    fun sendCode(cardId: String): SingleMap<*, Notice>
    fun resendCode(cardId: String): SingleMap<*, ZenlaRelGroup>
}
