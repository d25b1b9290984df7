/*
 * Builds one UserProfileState from a parsed login reply, the login name, a start instant and
 * device info. It creates the user info and session record first, then passes the state's
 * arguments by position, so any change to the UserProfileState constructor must keep this order.
 * The chat document and the maintenance notice become null unless their source fields are present,
 * and the notice also needs enabled set.
 */
package profile

import app.message.ClientType
import app.message.UserProfileState
import chat.model.ChatDocument
import core.SessionData
import app.factory2.DeviceInfo
import c4.DisplayState
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import usersession.UserSession
import helpers.ActivityHelper

object LoginResponseMapper {

    fun map(
            userLogin: String,
            source: Instant,
            loginResponse: LoginResponse,
            appInfo: DeviceInfo
    ): UserProfileState {
        loginResponse.birthDate?.let { ActivityHelper.toDate(it) }
        val userInfo = UserProfileState.UserInfo(
                loginResponse.subjGuid,
                userLogin,
                loginResponse.firstName,
                loginResponse.middleName,
                loginResponse.secondName,
                loginResponse.phone,
                loginResponse.birthDateText,
                loginResponse.pmEmail
        )
        // The session starts at source and lasts timeoutExpired seconds, so 1800 gives a 30-minute
        // Duration.
        val tokenEntity = SessionData(
                loginResponse.token,
                source,
                Duration.ofSeconds(loginResponse.timeoutExpired)
        )
        return UserProfileState(
                userInfo,
                tokenEntity,
                (loginResponse.userRights ?: emptyList()).map {
                    // Rights collapse into a set: ["personal","a","b"] yields {Personal, Unknown},
                    // and a missing list gives an empty set.
                    if (it == "personal") ClientType.Personal else ClientType.Unknown
                }.toSet(),
                if (loginResponse.pmLoginId != null && loginResponse.pmChatUrl != null && loginResponse.pmChatHash != null) {
                    // Built only when login id, chat URL and hash are all non-null. The display
                    // name joins second, first and middle name with spaces, leaving a trailing
                    // space when the middle name is null.
                    ChatDocument.ChatDocumentRemote(
                            loginResponse.pmLoginId,
                            loginResponse.pmChatUrl,
                            loginResponse.pmChatHash,
                            "${loginResponse.secondName} ${loginResponse.firstName} ${loginResponse.middleName ?: ""}",
                            loginResponse.birthDateText ?: "",
                            appInfo.osVersion
                    )
                } else {
                    null
                },
                UserSession(loginResponse.daDataKey),
                loginResponse.needChangePassword,
                loginResponse.isNeedSmsConfirm,
                loginResponse.pmNeedCollectQuestions,
                loginResponse.isValidPassport?.let { !it } ?: false,
                loginResponse.pmC2CAvailable,
                UserProfileState.SecurityFlags(enabled = loginResponse.featureToggles?.quickPaymentsAvailable
                        ?: false),
                loginResponse.techWorks?.takeIf { it.enabled }?.let { DisplayState(it.title ?: "", it.description ?: "") }
        )
    }

}
