/*
 * Publishes each card list it receives to the view model's cards value, replacing whatever list
 * was held before.
 */
package cardactions

import app.card2.CardDetails
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModelImpl

class CardsListUpdateAction(

        private val viewModel: CardsListViewModelImpl

) : Function1<List<CardDetails>, Unit> {

    override fun invoke(it: List<CardDetails>) {
        viewModel.cards.value = it
    }
}
