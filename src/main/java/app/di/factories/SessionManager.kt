/*
 * Tracks the signed-in user and the session token together with its expiry time, and reports
 * changes on two subjects. sessionEvents carries LogOut, AuthDeath, NewLogIn and ReLogIn, while a
 * private BehaviorSubject holds the latest user state for observeSession. updateSession starts a
 * session and resetSession extends it by the stored lifetime. The session counts as authorized
 * only while time remains before expiresAt.
 */
package app.di.factories

import app.factory2.SessionManager.SessionEvent
import app.factory2.UserSession
import app.scheduler.Clock
import core.SessionData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.threeten.bp.Duration
import org.threeten.bp.Instant

class SessionManager(
    private val clock: Clock,
) : app.factory2.SessionManager {

    private var user: UserSession? = null
    private var sessionToken: String? = null
    private var sessionTtl: Long = 0
    private var expiresAt: Long = 0

    private val eventsSubject = PublishSubject.create<SessionEvent>()
    private val userSubject = BehaviorSubject.create<SessionUserState>()

    override val sessionEvents: PublishSubject<SessionEvent> = eventsSubject

    override val session: UserSession?
        get() = user

    override val isAuthorized: Boolean
        get() = sessionTime > 0

    /**
     * Drops the token but keeps the user, so pendingSession still returns it afterwards.
     */
    override fun logOut() {
        sessionToken = null
        eventsSubject.onNext(SessionEvent.AuthDeath)
    }

    override fun refreshSession() {
        setUser(null)
        sessionToken = null
        eventsSubject.onNext(SessionEvent.LogOut)
    }

    override fun resetSession() {
        // Throws IllegalStateException when no session token is set.
        checkNotNull(sessionToken)
        expiresAt = clock.now() + sessionTtl
        // An overflowed sum means the session never expires
        if (expiresAt < 0) {
            expiresAt = Long.MAX_VALUE
        }
    }

    /**
     * Remaining time on the expiresAt scale, clamped at 0. E.g. issuedAt 1_000_000 and lifetime
     * 900_000 give expiresAt 1_900_000; at now 1_300_000 this returns 600_000.
     */
    override val sessionTime: Long
        get() = if (sessionToken != null) {
            val time = expiresAt - clock.now()
            if (time > 0) time else 0
        } else {
            0
        }

    override val userId: String?
        get() = if (isAuthorized) sessionToken else null

    /**
     * Acts only on a session that has run out: the token is dropped and AuthDeath is sent once,
     * since the token is null afterwards.
     */
    override fun clearUserData() {
        if (sessionToken != null && !isAuthorized) {
            sessionToken = null
            eventsSubject.onNext(SessionEvent.AuthDeath)
        }
    }

    override val pendingSession: UserSession
        get() = user ?: throw IllegalStateException("Current user is null")

    override fun updateSession(
        user: UserSession,
        sessionData: SessionData,
    ) {
        val hadUser = this.user != null
        // Compares by sessionKey. With no earlier user this is false unless the new key is null,
        // so a first login counts as NewLogIn.
        val sameUser = this.user?.sessionKey == user.sessionKey
        // A different user first clears the user and token and emits LogOut, before the NewLogIn
        // below.
        if (hadUser && !sameUser) {
            setUser(null)
            sessionToken = null
            eventsSubject.onNext(SessionEvent.LogOut)
        }

        setUser(user)
        sessionToken = sessionData.token

        // Both casts throw ClassCastException if lifetime is not a Duration or issuedAt is not an
        // Instant. A sum past Long.MAX_VALUE wraps negative and is pinned to MAX_VALUE.
        val expiration = sessionData.lifetime as Duration
        sessionTtl = expiration.toMillis()
        expiresAt = (sessionData.issuedAt as Instant).toEpochMilli() + sessionTtl
        if (expiresAt < 0) {
            expiresAt = Long.MAX_VALUE
        }

        if (sameUser) {
            eventsSubject.onNext(SessionEvent.ReLogIn)
        } else {
            eventsSubject.onNext(SessionEvent.NewLogIn)
        }
    }

    override fun observeSession(): Single<UserSession> {
        // The BehaviorSubject replays its latest state, so this emits at once when a user is set,
        // or otherwise waits for the next setUser call with a user.
        return userSubject
            .ofType(SessionUserState.LoggedInState::class.java)
            .map(UserExtractor)
            .firstOrError()
    }

    fun setUser(user: UserSession?) {
        this.user = user
        if (user == null) {
            userSubject.onNext(SessionUserState.LoggedOutState)
        } else {
            userSubject.onNext(SessionUserState.LoggedInState(user))
        }
    }

    private sealed class SessionUserState {
        object LoggedOutState : SessionUserState()
        class LoggedInState(val user: UserSession) : SessionUserState()
    }

    private object UserExtractor : Function<SessionUserState.LoggedInState, UserSession> {
        override fun apply(it: SessionUserState.LoggedInState): UserSession = it.user
    }
}
