/*
 * Implements SignatureService on top of SignApi. Each call builds the API request and wraps the
 * returned Single in SingleMap with a response mapper, so the caller receives the mapped result
 * while API errors pass through unchanged.
 */
package app.signing2

import app.confirm.model.ConfirmationRecord
import app.confirm.model.OperationStatus
import app.questions.model.FormOption
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import signconfirm.CodeSendResponse
import signconfirm.ConfirmCodeRequest
import signconfirm.ConfirmationResponse
import sign.api.SignApi

/**
 * The overrides return SingleMap, a subtype of Single, so they still satisfy the interface's
 * Single return types.
 */
class SignatureClient(private val api: SignApi) : SignatureService {

    override fun fetchStatus(signId: String): SingleMap<CodeSendResponse, OperationStatus> = SingleMap(
        api.sendCode(signId),
        StatusResponseMapper(this)
    )

    /**
     * The form option's title is sent as the confirmation code and its value as the code id.
     */
    override fun submit(data: FormOption): SingleMap<ConfirmationResponse, ConfirmationRecord> = SingleMap(
        api.confirmCode(
            ConfirmCodeRequest(
                data.id,
                data.value as Int?,
                data.title
            )
        ),
        ApplicationResponseMapper(this)
    )

}
