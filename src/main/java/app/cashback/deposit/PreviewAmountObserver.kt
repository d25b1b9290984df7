/*
 * Observer function that, on every call, pushes the held party's product amount into the mediator
 * live data.
 */
package app.cashback.deposit

import app.payment.form.Party
import money.Money

class PreviewAmountObserver(
    private val liveData: androidx.lifecycle.MediatorLiveData<Money>,
    private val confirmedValue: androidx.lifecycle.MutableLiveData<*>?,
    private val state: Party.ProductParty,
) : (Any?) -> Unit {

    override fun invoke(currentValue: Any?) {
        val confirmedValue = confirmedValue?.value as Int?
        val currentValue = currentValue as Int?
        val previewAmount = state.product.amount
        // Both casts above run first, so a non-Int passed or confirmed value throws before the
        // amount is set.
        previewAmount.let(liveData::setValue)
    }
}
