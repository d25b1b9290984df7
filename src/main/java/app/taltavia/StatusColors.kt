/*
 * Maps a card status to a colour resource id. The extension below lets callers ask the status
 * itself for that colour.
 */
package app.taltavia

import app.card2.CardStatus
import com.idamobile.android.RaldeTo.R

fun colorForStatus(status: CardStatus): Int {
    // Any status not listed falls back to the shared fallback colour, the same resource the
    // deposit mapper uses.
    return when (status) {
        CardStatus.ReadyToIssue -> R.color.product_widget_card_status_readytoissue
        CardStatus.Finished -> R.color.product_widget_card_status_finished
        CardStatus.Cancelled -> R.color.product_widget_card_status_cancelled
        // Both blocked statuses share one colour.
        CardStatus.Blocked, CardStatus.BlockedByBank -> R.color.product_widget_card_status_block
        CardStatus.Manufacturing -> R.color.product_widget_card_status_manufacturing
        CardStatus.AwaitingBalanceConfirmation -> R.color.product_widget_card_status_awaiting_balance_confirmation
        else -> R.color.product_widget_status_fallback
    }
}

/** The status's colour resource ([colorForStatus]), as the card widget asks the status for it. */
fun CardStatus.getColor(): Int = colorForStatus(this)
