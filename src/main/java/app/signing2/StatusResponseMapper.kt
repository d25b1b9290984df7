package app.signing2

import app.confirm.model.OperationStatus
import signconfirm.CodeSendResponse
import io.reactivex.rxjava3.functions.Function

class StatusResponseMapper(private val client: SignatureClient) : Function<CodeSendResponse, OperationStatus> {

    /**
     * Any state other than the three known ones, including null, becomes 4.
     */
    override fun apply(dto: CodeSendResponse) = OperationStatus(
        codeId = dto.codeId,
        pushWaitSeconds = dto.pushWaitSeconds?.let { it * 1000L },
        stateCode = when (dto.state) {
            "Active" -> 1
            "TimedOut" -> 2
            "Blocked" -> 3
            else -> 4
        },
        timeoutSeconds = dto.timeoutSeconds,
        resendCodeSeconds = dto.resendCodeSeconds,
        phone = dto.phone
    )
}
