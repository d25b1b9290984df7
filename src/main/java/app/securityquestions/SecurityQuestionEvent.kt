/*
 * Events from the security question screen: confirming, submitting answer text, or dismissing.
 */
package app.securityquestions

sealed class SecurityQuestionEvent {
    object ConfirmEvent : SecurityQuestionEvent()
    class AnswerEvent(val text: String) : SecurityQuestionEvent()
    object DismissEvent : SecurityQuestionEvent()
}
