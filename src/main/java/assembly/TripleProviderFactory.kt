package assembly

import app.factory2.PaymentApi
import app.zenlarel.data.ItemsViewModel
import card.api.CardRepository
import cards.CardsRepositoryImpl
import javax.inject.Provider

/**
 * Builds a screen's class from three providers, chosen by id as in the tree's other switch
 * factories; written from its caller: 8 is the saved cards screen's repository (the card
 * rename/delete API, the shared cards interactor, the templates' source).
 */
class TripleProviderFactory(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val id: Int
) : Provider<Any> {
    override fun get(): Any = when (id) {
        8 -> CardsRepositoryImpl(first.get() as CardRepository, second.get() as ItemsViewModel, third.get() as PaymentApi)
        else -> throw IllegalArgumentException("No binding $id")
    }
}
