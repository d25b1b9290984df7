package app.payments.product

import money.Money

/**
 * A credit's widget. The constructor takes its arguments under the names its maker
 * (app.taltavia.CreditWidgetMapper) passes them by: the background's URL ([title]), the name
 * ([productTitle]), the subtitle, the amount, the next payment ([detail]), the overdue debt
 * ([description]) and the clicks (pay, details).
 */
class ProductSummaryModel(backgroundUrl: String?,
                          title: String,
                          val subtitle: String?,
                          rightTitle: Money?,

                          val detail: LabelValue?,
                          val description: CharSequence?,

                          onPayClick: (() -> Unit)?,
                          val onDetailsClick: (() -> Unit)?) {

    val title: String? = backgroundUrl
    val productTitle: String = title
    val amount: Money? = rightTitle
    val onActionClick: (() -> Unit)? = onPayClick

    val hasDescription: Boolean get() = description != null && description.isNotEmpty()
    val hasDetail: Boolean get() = detail == null
    val isActionHidden: Boolean get() = onActionClick == null

}
