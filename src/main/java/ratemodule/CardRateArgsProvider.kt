package ratemodule

import app.util.ViewUtils
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateArgs
import ru.raldeto.businessmobile.personal.card.details.impl.rate.view.CardRateFragment
import javax.inject.Provider

/**
 * The card tariff tab's arguments, read from the fragment's bundle on each get (CardsListFragment
 * puts them there as `CardRateArgs(card).asBundle()`).
 */
class CardRateArgsProvider(private val fragment: CardRateFragment) : Provider<CardRateArgs> {

    override fun get(): CardRateArgs = ViewUtils.readArgs(fragment.requireArguments())
}
