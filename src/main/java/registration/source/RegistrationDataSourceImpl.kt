/*
 * Loads an ItemRange by passing the StampedLabel to PaymentRequestApi.createPayment.
 */
package registration.source

import app.torsafen.ioMainSingle
import app.common.stamp.StampedLabel
import app.models.ItemRange
import paymentrequest.PaymentRequestApi
import io.reactivex.rxjava3.core.Single

internal class RegistrationDataSourceImpl(
    private val repository: PaymentRequestApi
) : RegistrationDataSource {

    override fun load(payload: StampedLabel): Single<ItemRange> {
        // The result of createPayment is cast to Single<ItemRange> before ioMainSingle is applied.
        return (repository.createPayment(payload) as Single<ItemRange>).ioMainSingle()
    }
}
