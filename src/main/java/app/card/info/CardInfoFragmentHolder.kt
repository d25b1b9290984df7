package app.card.info

import ru.raldeto.businessmobile.personal.card.details.impl.info.view.CardInfoFragment

/**
 * Holds a reference to the card info fragment it was built with.
 */
class CardInfoFragmentHolder(val fragment: CardInfoFragment)
