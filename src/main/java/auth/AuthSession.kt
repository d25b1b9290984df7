package auth

/**
 * A session of [AuthManager], written from its callers: the dispatchers' session case hands on [identifier], or "" when
 * it is null.
 */
class AuthSession(val identifier: String?)
