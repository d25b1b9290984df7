package cardactions

import ec.Function1
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListViewModelImpl

class CardsListUpdateAction(

        private val viewModel: CardsListViewModelImpl

) : Function1<List<*>, Unit> {

    override fun invoke(it: List<*>) {
        // Replaces the whole card list; an empty list clears the shown cards.
        viewModel.cards.value = it
    }
}
