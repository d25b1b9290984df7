/*
 * Serializable holder for a session token string that may be null.
 */
package app.session2

import java.io.Serializable

class SessionToken(val token: String?) : Serializable
