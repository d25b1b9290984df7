/*
 * Passes a currency index through only when it lies within currencyRates. With three rates, 2
 * stays 2, while 3 or -1 give null.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import app.cards.model.NewCardTariff

class SafeIndexMapper(private val card: NewCardTariff) : (Int) -> Int? {
    override fun invoke(currencyIndex: Int): Int? {
        return if (currencyIndex < 0 || currencyIndex >= card.currencyRates.size) null else currencyIndex
    }
}
