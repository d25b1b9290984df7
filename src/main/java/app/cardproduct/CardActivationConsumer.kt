package app.cardproduct

import app.cardproduct.model.CardActivationEvent
import ua.g_2

internal class CardActivationConsumer(
    private val owner: CardProductSourceImpl
) : g_2<CardActivationEvent> {
    /**
     * On every activation event the cached product state is cleared first, then the activation
     * data is refreshed.
     */
    override fun accept(value: CardActivationEvent) {
        owner.cardProductInteractor.clear()
        owner.cardActivationInteractor.refresh()
    }
}
