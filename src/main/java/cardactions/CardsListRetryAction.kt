/*
 * A two-argument callback that ignores its string and bundle and reloads the cards list through
 * the fragment's view model.
 */
package cardactions

import android.os.Bundle
import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment

class CardsListRetryAction(

        val fragment: CardsListFragment

) : Function2<String, Bundle, Unit> {

    override fun invoke(s: String, bundle: android.os.Bundle) {

        fragment.viewModel.loadCards()
    }
}
