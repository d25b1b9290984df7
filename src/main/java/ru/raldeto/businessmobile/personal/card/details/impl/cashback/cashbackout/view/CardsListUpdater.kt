/*
 * A function object for observing the screen state. On Loaded, it appends one ProductInfo per card
 * to the shared items list. Each balance is formatted as money with its fractional part at 0.4
 * alpha, and the logo scaling is chosen from the account type. Any other state, including null,
 * leaves the list unchanged. Items are not cleared here, so a second Loaded appends the cards
 * again.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view

import app.livedata.MoneySpannable
import app.ui2.AlphaSpan
import ru.raldeto.businessmobile.common.utils.widget.AutoMatrixImageView

class CardsListUpdater(
        private val items: MutableList<CardCashbackOutFragment.ProductInfo>,
        private val fragment: CardCashbackOutFragment
) : (CardCashbackOutState?) -> Unit {
    /**
     * Takes a nullable state, so a LiveData value that has not been set yet passes through safely.
     */
    override fun invoke(state: CardCashbackOutState?) {
        when (state) {
            is CardCashbackOutState.Loaded ->
                items.addAll(state.data.cards
                        .map {
                            // Keeps cents and omits a sign, so a positive balance is shown without
                            // a leading plus.
                            val mask = MoneySpannable(it.bank.toDouble(), it.bank.currency.code, /* trimCents = */ false, /* withSign = */ false)
                            mask.applyFractionStyle(AlphaSpan(0.4f))
                            // ProductInfo is created through the fragment instance, which is why
                            // the updater holds the fragment.
                            fragment.ProductInfo(
                                    title = mask,
                                    productName = it.productName,
                                    maskedNumber = it.maskedNumber,
                                    subtitle = it.owner,
                                    logo = when (it.accountType - 1) {
                                        // The account type code less one (0 is no type): indices 0 and 2 stretch the card image; all
                                        // others fit inside a 48 box.
                                        0, 2 -> AutoMatrixImageView.StretchStrategy
                                        else -> AutoMatrixImageView.FitInsideStrategy(48)
                                    },
                            )
                        })
            else -> Unit
        }
    }
}
