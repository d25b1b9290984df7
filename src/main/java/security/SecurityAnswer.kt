/*
 * Serializable pair of an answer text and its question, both nullable.
 */
package security

import java.io.Serializable

class SecurityAnswer(val answer: String?, val question: SecurityQuestion?) : Serializable
