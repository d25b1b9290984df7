package app.confirmation.repository

import app.http2.HttpResponse
import fb.q_2

interface ConfirmationRepository {

	fun requestConfirmation(requestId: String): q_2<*, *>

	/**
	 * Sends the entered code for a request and returns its status mapping.
	 */
	fun requestConfirmationWithCode(requestId: String, code: HttpResponse): q_2<*, *>

}
