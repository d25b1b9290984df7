/*
 * Contract receiving each security question event for handling.
 */
package app.securityquestions

interface SecurityQuestionEventHandler {
    fun onEvent(event: SecurityQuestionEvent)
}
