package usersession

import java.io.Serializable

/**
 * The per-session key that the login reply carries (daDataKey); the profile keeps it as its session.
 */
class UserSession(val token: String?) : Serializable
