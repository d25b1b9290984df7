/*
 * Bundles the user's identity, session data, permission set, optional chat profile, several status
 * flags, security flags and an optional display state into one object.
 */
package app.message

import chat.model.ChatDocument
import core.SessionData
import c4.DisplayState
import usersession.UserSession

class UserProfileState(
    val userInfo: UserInfo,
    val preferences: SessionData,
    val permissions: Set<ClientType>,
    profile: ChatDocument?,
    val session: UserSession,
    val isTrial: Boolean,
    val isPremium: Boolean,
    val isBlocked: Boolean,
    val isReadOnly: Boolean,
    val isRegistered: Boolean,
    val securityFlags: SecurityFlags,
    val state: DisplayState?
) {
    val profile: ChatDocument? = profile

    /**
     * Nested identity record: login is the only non-null field, while the id, every name part, the
     * phone and the email may be null.
     */
    class UserInfo(
        val id: String?,
        val login: String,
        val userFirstName: String?,
        val lastName: String?,
        val userSecondName: String?,
        val middleName: String?,
        val phoneNumber: String?,
        val email: String?
    ) { }

    class SecurityFlags(val enabled: Boolean) { }
}
