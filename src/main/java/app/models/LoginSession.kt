/*
 * Serializable record pairing a login name with its Long userId, without checks.
 */
package app.models

import java.io.Serializable

class LoginSession(val login: String, val userId: Long): Serializable
