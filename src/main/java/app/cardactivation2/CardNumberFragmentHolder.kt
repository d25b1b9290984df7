/*
 * Wraps a CardNumberFragment so it can be passed around as one object.
 */
package app.cardactivation2

import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment

class CardNumberFragmentHolder(val fragment: CardNumberFragment)
