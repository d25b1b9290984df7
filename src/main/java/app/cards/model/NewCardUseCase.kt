/*
 * Given the order state, loadCardNumber emits one String through a Single.
 */
package app.cards.model

import io.reactivex.rxjava3.core.Single

interface NewCardUseCase {

    fun loadCardNumber(state: NewCardState): Single<String>
}
