/*
 * Holds a notice's message, an icon triple of optional strings and two optional Money actions.
 */
package app.notice.model

import money.Money

class Notice(
        val icon: Triple<String?, String?, String?>,
        val primaryAction: Money?,
        val secondaryAction: Money?,
        val message: String
)
