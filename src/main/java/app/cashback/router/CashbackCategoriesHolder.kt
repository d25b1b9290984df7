/*
 * Wraps a CardCashbackCategoriesFragment instance in a holder that exposes it read-only.
 */
package app.cashback.router

import ru.raldeto.businessmobile.personal.card.details.impl.cashback.categories.view.CardCashbackCategoriesFragment

class CashbackCategoriesHolder(
    val fragment: CardCashbackCategoriesFragment
)
