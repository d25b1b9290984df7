/*
 * Wraps a CardCashbackMainFragment so it travels as one value.
 */
package cashback2

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment

class CashbackFragmentHolder(val fragment: CardCashbackMainFragment)
