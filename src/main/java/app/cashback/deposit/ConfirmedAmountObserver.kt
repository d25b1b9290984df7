/*
 * Observer function that, on each call, republishes the party's product amount into a mediator
 * live data, whatever the watched source emitted.
 */
package app.cashback.deposit

import app.payment.form.Party
import money.Money

class ConfirmedAmountObserver(
    private val liveData: androidx.lifecycle.MediatorLiveData<Money>,
    private val confirmedValue: androidx.lifecycle.MutableLiveData<*>?,
    private val state: Party.ProductParty,
) : (Any?) -> Unit {

    override fun invoke(currentValue: Any?) {
        val confirmedValue = confirmedValue?.value
        val currentValue = currentValue as Int?
        val confirmedValue2 = confirmedValue as Int?
        val previewAmount = state.product.amount
        // The passed value and the confirmed value must be Int or null, since both casts run first
        // and throw otherwise.
        previewAmount.let(liveData::setValue)
    }
}
