/*
 * Wraps onClickOperator of a PaymentListView as an (AThreeOperator) -> Unit: invoke casts receiver
 * to PaymentListView and forwards the operator, while the view, interface class, name and
 * signature go to i_2.
 */
package ru.raldeto.businessmobile.paymenta3.impl.list.view

import app.util2.FunctionReferenceBase as i_2
import app.models2.IdNameTagNote as AThreeOperator
import paymentlist.PaymentListView

class ClickOperatorReference(view: PaymentListView) : i_2<AThreeOperator, Unit>(
    1,
    view,
    PaymentListView::class.java,
    "onClickOperator",
    "onClickOperator(Lru/raldeto/businessmobile/paymenta3/impl/list/domain/models/AThreeOperator;)V"
), (AThreeOperator) -> Unit {

    override fun invoke(operator: AThreeOperator) {
        (receiver as PaymentListView).onClickOperator(operator)
    }
}
