package app.notice.model

import app.ui5.CardBalance
import money.Money

/**
 * Only message is required; icon and both actions may be null.
 */
class Notice(
        val icon: CardBalance?,
        val primaryAction: Money?,
        val secondaryAction: Money?,
        val message: String
)
