package app.cardslist

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment

/**
 * Holds a reference to the fragment; it lives only as long as the holder is kept.
 */
class CardsListHolder(val fragment: CardsListFragment)
