/*
 * Maps a code-send response to an OperationStatus. The push wait is converted from seconds to
 * milliseconds, so 30 becomes 30000 and null stays null, and Active, TimedOut and Blocked map to 1
 * to 3 while any other state gives 4.
 */
package app.signing2

import app.confirm.model.OperationStatus
import signconfirm.CodeSendResponse
import io.reactivex.rxjava3.functions.Function

class StatusResponseMapper(private val client: SignatureClient) : Function<CodeSendResponse, OperationStatus> {

    override fun apply(dto: CodeSendResponse) = OperationStatus(
        dto.codeId,
        dto.pushWaitSeconds?.let { it * 1000L },
        when (dto.state) {
            "Active" -> 1
            "TimedOut" -> 2
            "Blocked" -> 3
            else -> 4
        },
        dto.timeoutSeconds,
        dto.resendCodeSeconds,
        dto.phone
    )
}
