package app.payments.product

import money.Money

class ProductPanelModel(val pool: ObjectPool,
                        val subtitle: String?,
                        val productTitle: String,
                        val rightTitle: String?,
                        val rightSubtitle: String?,
                        val amount: Money,

                        val detail: LabelValue?,

                        val onDetailsClick: (() -> Unit)?,
                        val onInfoClick: (() -> Unit)?,
                        val onActionClick: (() -> Unit)?) {

    val hasDetail: Boolean get() = detail == null
    val hasInfo: Boolean get() = onInfoClick == null
    val hasAction: Boolean get() = onActionClick == null

}
