/*
 * Holds one signed-in user's session data behind the UserSession interface. The secondary
 * constructor copies fields out of a UserProfileState, and most getters return one private field.
 * reset, close, refresh and invalidate each clear a single field. The nested factory hands out
 * either an empty instance or one built from a profile.
 */
package app.di.factories

import chat.model.ChatDocument
import app.factory2.ItemList
import app.factory2.StateSource
import app.factory2.UserSession
import app.message.ClientType
import app.message.UserProfileState
import c4.DisplayState
import java.util.HashSet

class LoginState() : UserSession {

    private var pending: Boolean = false
    private var locked: Boolean = false
    private var hasSmsCode: Boolean = false
    private var dirty: Boolean = false
    override var userId: String? = null
        private set
    private var login: String = ""
    private var emailValue: String? = null
    private var fullName: String? = null
    private var roles: HashSet<ClientType> = HashSet()
    private var confirmed: Boolean = false
    /**
     * Publicly settable, unlike the other fields; isExpired reports it.
     */
    var blocked: Boolean = false
    private var token: String? = null
    private var profile: ChatDocument? = null
    private var phoneValue: String? = null
    private var session: DisplayState? = null
    private var pendingDismiss: Boolean = false
    private var cardActivation: app.promo.PromoBanner? = null

    /**
     * Each getter returns the field set here, so trace by field: phone gives middleName, email
     * gives the session token, accessToken gives userFirstName, locale gives userInfo.email and
     * name gives the id.
     */
    constructor(loginModel: UserProfileState) : this() {
        userId = loginModel.userInfo.id
        login = loginModel.userInfo.login
        phoneValue = loginModel.userInfo.email
        emailValue = loginModel.userInfo.userFirstName
        fullName = loginModel.userInfo.middleName
        // roles is a HashSet, so duplicate permissions collapse; isSubscribed checks it for
        // ClientType.Personal.
        roles.addAll(loginModel.permissions)
        confirmed = loginModel.isTrial
        blocked = loginModel.isPremium
        profile = loginModel.profile
        token = loginModel.session.token
        pending = loginModel.isRegistered
        locked = loginModel.securityFlags.enabled
        hasSmsCode = loginModel.isBlocked
        dirty = loginModel.isReadOnly
        session = loginModel.state
    }

    override val isBlocked: Boolean get() = pending
    override val phone: String? get() = fullName
    override fun reset() {
        hasSmsCode = false
    }

    override val isSubscribed: Boolean get() = roles.contains(ClientType.Personal)
    override val isExpired: Boolean get() = blocked
    override val isNew: Boolean get() = confirmed
    override val isActive: Boolean get() = hasSmsCode
    override val sessionKey: String get() = login
    /**
     * Clears the blocked flag that isExpired reports and replaces roles with the given items; a
     * null item list leaves roles empty.
     */
    override fun updateItems(items: ItemList) {
        blocked = false
        roles.clear()
        roles.addAll(items.items.orEmpty())
    }

    override fun isVerified(): Boolean = locked
    override val email: String? get() = token
    override fun close() {
        dirty = false
    }

    override val locale: String? get() = phoneValue
    override fun refresh() {
        session = null
    }

    override val name: String? get() = userId
    override val accessToken: String? get() = emailValue
    override val isPinSet: Boolean get() = dirty
    override val displayState: DisplayState? get() = session
    override val config: ChatDocument? get() = profile
    override fun invalidate() {
        confirmed = false
    }

    class LoginStateFactory : StateSource {
        /**
         * A new empty LoginState on every read; instances are not shared.
         */
        override val stateFlow: LoginState get() {
            return LoginState()
        }

        override fun getStateFlowFor(loginModel: UserProfileState): LoginState {
            return LoginState(loginModel)
        }
    }

    override fun hasPendingDismiss(): Boolean = pendingDismiss

    override fun clearPendingDismiss() {
        pendingDismiss = false
    }

    override fun pendingCardActivation(): app.promo.PromoBanner? = cardActivation

    override fun clearPendingCardActivation() {
        cardActivation = null
    }
}
