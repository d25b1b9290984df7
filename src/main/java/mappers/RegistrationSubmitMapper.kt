package mappers

import app.payment.model3.RequestIdHolder
import app.registration.RequestIdResponse
import io.reactivex.rxjava3.functions.Function

/** Keeps the id of the registration request that the SMS confirmation goes on with. */
object RegistrationSubmitMapper : Function<RequestIdResponse, RequestIdHolder> {
    override fun apply(response: RequestIdResponse): RequestIdHolder = RequestIdHolder(response.requestId!!)
}
