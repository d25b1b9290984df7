/*
 * Builds the registration-confirmation requests. Each one wraps the API's Single in a SingleMap
 * with its mapper: ActiveStatusMapper for the initial request, and ConfirmationStatusMapper for
 * the code submission. The interface's fetchRequest and confirmCode cast these results and move
 * them onto the main thread.
 */
package app.confirmation.repository

import app.http2.HttpResponse
import app.registration.api2.RegistrationConfirmationApi
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import verification.api.CodeErrorInfo

class ConfirmationRepositoryImpl(
    val api: RegistrationConfirmationApi
) : ConfirmationRepository {

	override fun requestConfirmation(requestId: String): SingleMap<*, *> {

		return SingleMap(
			api.confirmRegistration(requestId = requestId),
			ActiveStatusMapper(this)
		)
	}

	override fun requestConfirmationWithCode(
		requestId: String,
		code: HttpResponse
	): SingleMap<*, *> {

		// The response's body is sent as codeId. Its code must really be a String, because the
		// cast otherwise throws ClassCastException while the request is being built.
		return SingleMap(
			api.updateRegistrationConfirmation(
				requestId = requestId,
				verificationStatus = CodeErrorInfo(
					codeId = code.body,
					code = code.code as String
				)
			),
			ConfirmationStatusMapper(this)
		)
	}
}
