/*
 * Tracks the user session. It exposes the current and pending sessions, the user id, an
 * authorization flag and a Subject of session lifecycle events.
 */
package app.factory2

import core.SessionData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.Subject

interface SessionManager {

    val sessionEvents: Subject<SessionEvent>

    val session: UserSession?

    val pendingSession: UserSession

    fun resetSession()

    val userId: String?

    val sessionTime: Long

    val isAuthorized: Boolean

    fun refreshSession()

    fun logOut()

    fun updateSession(session: UserSession, modifications: SessionData)

    fun clearUserData()

    fun observeSession(): Single<UserSession>

    /**
     * These values flow through sessionEvents; since it is a Subject, holders can both observe and
     * emit them.
     */
    enum class SessionEvent {
        NewLogIn, LogOut, AuthDeath, ReLogIn
    }
}
