/*
 * Contract for SBP calls: submitRequest returns a Completable for a conversion account, and
 * buildRequest returns a SingleMap producing a CreateIdHolder for an action.
 */
package questionnaire

import app.payments.PaymentAction
import app.payments.CreateIdHolder
import app.payments.RequestModel
import app.conversion.ConversionAccount
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Completable

interface SecurityRepository {

    fun submitRequest(conversionAccount: ConversionAccount?): Completable

    fun buildRequest(action: PaymentAction?, payment: RequestModel?): SingleMap<*, CreateIdHolder>
}
