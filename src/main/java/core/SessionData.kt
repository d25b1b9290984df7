package core

import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * The token that the server issued for a session, when it was issued and how long it lives.
 */
class SessionData(
    val token: String?,
    val issuedAt: Instant,
    val lifetime: Duration,
)
