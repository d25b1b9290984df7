/*
 * Creates a payment from a stamped label as an untyped mapped Single.
 */
package paymentrequest

import app.common.stamp.StampedLabel
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface PaymentRequestApi {

    fun createPayment(stamp: StampedLabel) : SingleMap<*, *>
}
