/*
 * Wraps onClickCity of a PaymentListView as an (AThreeCity) -> Unit: invoke casts receiver to
 * PaymentListView and forwards the city, while the view, interface class, name and signature go to
 * i_2.
 */
package ru.raldeto.businessmobile.paymenta3.impl.list.view

import app.util2.FunctionReferenceBase as i_2
import app.models2.IdNameTag as AThreeCity
import paymentlist.PaymentListView

class ClickCityReference(view: PaymentListView) : i_2<AThreeCity, Unit>(
    1,
    view,
    PaymentListView::class.java,
    "onClickCity",
    "onClickCity(Lru/raldeto/businessmobile/paymenta3/impl/list/domain/models/AThreeCity;)V"
), (AThreeCity) -> Unit {

    override fun invoke(city: AThreeCity) {
        return (receiver as PaymentListView).onClickCity(city)
    }
}
