package app.signing2

import app.confirm.model.ConfirmationRecord
import app.confirm.model.OperationStatus
import app.questions.model.FormOption
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import signconfirm.ConfirmCodeRequest
import sign.api.SignApi

class SignatureClient(private val api: SignApi) : SignatureService {

    /**
     * A new mapper is created per call; each mapper holds this client.
     */
    override fun fetchStatus(signId: String): SingleMap<OperationStatus> = SingleMap(
        api.fetchStatus(signId),
        StatusResponseMapper(this)
    )

    /**
     * The form option's title is sent as the confirmation code and its value as the JSON payload.
     */
    override fun submit(data: FormOption): SingleMap<ConfirmationRecord> = SingleMap(
        api.submit(
            data = ConfirmCodeRequest(
                signId = data.id,
                payloadJson = data.value,
                code = data.title
            )
        ),
        ApplicationResponseMapper(this)
    )

}
