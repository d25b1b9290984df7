package paymentrequest

import app.common.stamp.StampedLabel
import fb.q_2

interface PaymentRequestApi {

    /**
     * Both type parameters are left open, so callers cannot tell the response or result types.
     */
    fun createPayment(stamp: StampedLabel) : q_2<*, *>
}
