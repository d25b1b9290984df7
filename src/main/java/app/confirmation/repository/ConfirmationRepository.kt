package app.confirmation.repository

import app.torsafen.ioMainSingle
import app.di.providers.RequestGateway
import app.http2.HttpResponse
import app.request.ContactInfo
import app.request.StatusInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ConfirmationRepository : RequestGateway {

	fun requestConfirmation(requestId: String): SingleMap<*, *>

	/**
	 * Sends the entered code for a request and returns its status mapping.
	 */
	fun requestConfirmationWithCode(requestId: String, code: HttpResponse): SingleMap<*, *>

	/** [requestConfirmation], whose ActiveStatusMapper gives the ContactInfo, on the main thread (for the view model). */
	@Suppress("UNCHECKED_CAST")
	override fun fetchRequest(requestId: String): Single<ContactInfo> =
		(requestConfirmation(requestId) as Single<ContactInfo>).ioMainSingle()

	/** [requestConfirmationWithCode], whose ConfirmationStatusMapper gives the StatusInfo, on the main thread. */
	@Suppress("UNCHECKED_CAST")
	override fun confirmCode(requestId: String, request: HttpResponse): Single<StatusInfo> =
		(requestConfirmationWithCode(requestId, request) as Single<StatusInfo>).ioMainSingle()

}
