/*
 * Builds a payment request through SecurityRepository, first submitting account details when
 * needed, and returns the created id as a Single wrapped by ioMainSingle.
 */
package app.creditdetails.source

import app.torsafen.ioMainSingle
import app.conversion.ConversionAccount
import app.payments.PaymentAction
import app.payments.RequestModel
import app.payments.CreateIdHolder
import questionnaire.SecurityRepository
import io.reactivex.rxjava3.core.Single

class CreditSourceImpl(val repository: SecurityRepository) : CreditSource {

    override fun fetchCredit(
        isComplicatedRequest: Boolean,
        paymentDetails: ConversionAccount?,
        paymentType: PaymentAction?,
        requestModel: RequestModel?
    ): Single<CreateIdHolder> {
        // A complicated request submits the account details first and builds the request afterwards
        return if (isComplicatedRequest) {
            // andThen subscribes to the buildRequest source only after submitRequest completes, so
            // a failed submission ends the chain with that error and nothing is built.
            ioMainSingle(repository.submitRequest(paymentDetails).andThen(
                repository.buildRequest(paymentType, requestModel)
            ))
        } else {
            ioMainSingle(repository.buildRequest(paymentType, requestModel))
        }
    }

}
