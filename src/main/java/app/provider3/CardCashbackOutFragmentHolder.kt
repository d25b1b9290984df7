package app.provider3

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment

/**
 * Holds only a reference to the fragment and adds no behaviour.
 */
class CardCashbackOutFragmentHolder(val fragment: CardCashbackOutFragment)
