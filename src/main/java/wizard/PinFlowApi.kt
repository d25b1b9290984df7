/*
 * PIN flow contract: an optional session id, and a step lookup that emits either a close signal or
 * a message.
 */
package wizard

import io.reactivex.rxjava3.subjects.SingleSubject

interface PinFlowApi {
    val sessionId: Long?

    fun findStep(stepId: Long): SingleSubject<PinFlowResult>

    sealed class PinFlowResult {
        object PinFlowClose : PinFlowResult()
        class PinFlowMessage(
            val text: String?
        ) : PinFlowResult()
    }
}
