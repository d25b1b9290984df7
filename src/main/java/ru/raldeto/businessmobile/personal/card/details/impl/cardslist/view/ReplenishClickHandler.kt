/*
 * Handles the replenish button by logging an analytics event when cardDirection is 3 and then
 * opening the main screen for the card.
 */
package ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view

import analytics.ViewUtils
import android.content.Context
import app.card2.CardDetails
import com.idamobile.android.RaldeTo.R

class ReplenishClickHandler(
        private val fragment: CardsListFragment,
    private val context: Context,
    private val product: CardDetails
) : (CardDetails) -> Unit {

    override fun invoke(invoke: CardDetails) {
        // Credit cards report the click to analytics
        if (invoke.cardDirection == 3) {
            ViewUtils.reportEvent(
                    fragment,
                    fragment.getString(R.string.appmetrica_screen_credit_card_details),
                    fragment.getString(R.string.appmetrica_event_credit_card_replenish_button)
            )
        }
        // The intent goes through the fragment's result launcher, so the fragment receives a
        // result back. It is built from the constructor's card rather than from the invoke
        // argument.
        fragment.resultLauncher.launch(fragment.productIntentFactory.createMainIntent(context, product))
    }
}
