package activation

import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment

/**
 * The card activation number screen's module (in CardNumberFragment's graph): the screen its view
 * model is kept for.
 */
class CardNumberModule(val fragment: CardNumberFragment)
