/*
 * Formats a tariff's cashback rate for a key as HTML text. It returns null when the source yields
 * no index and an empty string when that rate is null. Otherwise it returns the owner's tariff
 * text parsed by HtmlCompat in mode 0.
 */
package ru.raldeto.businessmobile.newcard.impl.cardorderform.view

import androidx.core.text.HtmlCompat
import app.cards.model.NewCardTariff

class CashbackRateFormatter(
    private val cashbackRateSource: (Int) -> Int?,
    private val card: NewCardTariff,
    private val owner: CardOrderFormFragment
) : (Int) -> CharSequence? {
    override fun invoke(key: Int): CharSequence? {
        val cashbackRateIndex = cashbackRateSource(key) ?: return null
        val cashbackRate = card.currencyRates[cashbackRateIndex].cashbackRate ?: return ""
        val cashbackRateFinalStr = owner.buildTariffText(cashbackRate)
        return HtmlCompat.fromHtml(cashbackRateFinalStr, 0)
    }
}
