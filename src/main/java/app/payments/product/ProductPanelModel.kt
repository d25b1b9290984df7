package app.payments.product

import money.Money

/**
 * A deposit's widget. The constructor takes its arguments under the names its maker
 * (app.taltavia.DepositWidgetMapper) passes them by: the status tag ([pool]), the background's URL
 * ([subtitle]), the name ([productTitle]), the term and rate, the balance ([amount]), the next
 * payout ([detail]) and the clicks (the panel's, the details', the action's).
 */
class ProductPanelModel(tag: ObjectPool?,
                        backgroundUrl: String?,
                        title: String,
                        val rightTitle: String?,
                        val rightSubtitle: String?,
                        rightLabel: Money?,

                        next: LabelValue?,

                        onPayClick: (() -> Unit)?,
                        onDetailsClick: (() -> Unit)?,
                        val onActionClick: (() -> Unit)?) {

    val pool: ObjectPool? = tag
    val subtitle: String? = backgroundUrl
    val productTitle: String = title
    val amount: Money? = rightLabel
    val detail: LabelValue? = next
    val onDetailsClick: (() -> Unit)? = onPayClick
    val onInfoClick: (() -> Unit)? = onDetailsClick

    val hasDetail: Boolean get() = detail == null
    val hasInfo: Boolean get() = onInfoClick == null
    val hasAction: Boolean get() = onActionClick == null

}
