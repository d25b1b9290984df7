package app.taltavia

import app.card2.CardStatus
import com.idamobile.android.RaldeTo.R

/**
 * Maps a card status to a color resource; both blocked states share one color and unlisted
 * statuses use the fallback.
 */
fun colorForStatus(status: CardStatus): Int {
    return when (status) {
        CardStatus.READY_TO_ISSUE -> R.color.product_widget_card_status_readytoissue
        CardStatus.FINISHED -> R.color.product_widget_card_status_finished
        CardStatus.CANCELLED -> R.color.product_widget_card_status_cancelled
        CardStatus.CARD_BLOCKED_PARTY, CardStatus.CARD_BLOCKED -> R.color.product_widget_card_status_block
        CardStatus.MANUFACTURING -> R.color.product_widget_card_status_manufacturing
        CardStatus.AWAITING_BALANCE_CONFIRMATION -> R.color.product_widget_card_status_awaiting_balance_confirmation
        else -> R.color.product_widget_status_fallback
    }
}
