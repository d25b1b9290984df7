/*
 * Immutable holder for a session id and three URL strings.
 */
package app.model.info

class SessionConfig(
    val sessionId: String,
    val adapterUrl: String,
    val dboUrl: String,
    val dboPublicUrl: String
)
