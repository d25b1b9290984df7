/*
 * Serializable screen state holding an optional name and the handler factory.
 */
package app.securityquestions

import java.io.Serializable

class SecurityQuestionState(
    val name: String?,
    val handler: SecurityQuestionFragmentFactory
) : Serializable
