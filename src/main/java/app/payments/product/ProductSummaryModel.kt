package app.payments.product

import money.Money

class ProductSummaryModel(val title: String?,
                          val productTitle: String,
                          val subtitle: String?,
                          val amount: Money,

                          val detail: LabelValue?,
                          val description: CharSequence?,

                          val onDetailsClick: (() -> Unit)?,
                          val onActionClick: (() -> Unit)?) {

    val hasDescription: Boolean get() = description != null && description.isNotEmpty()
    val hasDetail: Boolean get() = detail == null
    val isActionHidden: Boolean get() = onActionClick == null

}
