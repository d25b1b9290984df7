package wizard

import flow.FlowStep

interface PinFlowApi {
    /**
     * Nullable, so callers must handle a flow with no session id.
     */
    val sessionId: Long?

    fun findStep(stepId: Long): FlowStep

    /**
     * Closed set of results: close the flow, or show a message with its text.
     */
    sealed class PinFlowResult {
        object PinFlowClose : PinFlowResult()
        class PinFlowMessage(
            val text: String
        ) : PinFlowResult()
    }
}
