package activation

import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment

/**
 * The card activation number screen's module: the screen its view model is kept for (written from
 * CardNumberFragment's graph).
 */
class CardNumberModule(val fragment: CardNumberFragment)
