/*
 * Works like the cashback formatter but reads maxRate. It returns null when the source gives no
 * index and an empty string when the rate is null. Otherwise it returns the owner's tariff text
 * parsed as HTML.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import androidx.core.text.HtmlCompat
import app.cards.model.NewCardTariff

class MaxRateFormatter(
    private val maxRateSource: (Int) -> Int?,
    private val card: NewCardTariff,
    private val owner: CardOrderFormFragment
) : (Int) -> CharSequence? {
    override fun invoke(key: Int): CharSequence? {
        val maxRateIndex = maxRateSource(key) ?: return null
        val maxRate = card.currencyRates[maxRateIndex].maxRate ?: return ""
        val maxRateFinalStr = owner.buildTariffText(maxRate)
        return HtmlCompat.fromHtml(maxRateFinalStr, 0)
    }
}
