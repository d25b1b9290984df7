/*
 * On each card activation event, this clears the owner's card product interactor and then
 * refreshes its activation interactor, in that order.
 */
package app.cardproduct

import app.cardproduct.model.CardActivationEvent
import io.reactivex.rxjava3.functions.Consumer

internal class CardActivationConsumer(
    private val owner: CardProductSourceImpl
) : Consumer<CardActivationEvent> {
    override fun accept(value: CardActivationEvent) {
        owner.cardProductInteractor.clear()
        owner.cardActivationInteractor.refresh()
    }
}
