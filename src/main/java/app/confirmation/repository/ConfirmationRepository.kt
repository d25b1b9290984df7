package app.confirmation.repository

import app.http2.HttpResponse
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ConfirmationRepository {

	fun requestConfirmation(requestId: String): SingleMap<*, *>

	/**
	 * Sends the entered code for a request and returns its status mapping.
	 */
	fun requestConfirmationWithCode(requestId: String, code: HttpResponse): SingleMap<*, *>

}
