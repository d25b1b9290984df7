package app.factory2

import c4.DisplayState
import chat.model.ChatDocument

/**
 * Holds the signed-in user's token, profile and status flags.
 */
interface UserSession {

    val accessToken: String?

    val isActive: Boolean

    /**
     * Active and expired are reported separately, so both must be checked.
     */
    val isExpired: Boolean

    /**
     * Whether the login asked for SMS confirmation (the login reply's isNeedSmsConfirm, which
     * [isExpired] holds): a transfer of such a session goes through the confirmed (v2) call.
     */
    val isConfirmationRequired: Boolean
        get() = isExpired

    fun close()

    /**
     * close, invalidate and reset are separate operations; choose by the state needed afterwards.
     */
    fun invalidate()

    fun refresh()

    val userId: String?

    val sessionKey: String

    val phone: String?

    val email: String?

    val name: String?

    fun updateItems(items: ItemList)

    val isSubscribed: Boolean

    val config: ChatDocument?

    val isNew: Boolean

    val isBlocked: Boolean

    val isPinSet: Boolean

    fun isVerified(): Boolean

    val locale: String?

    val displayState: DisplayState?

    fun reset()

    /** Whether the home screen is to show the dismiss message once (cleared by [clearPendingDismiss]). */
    fun hasPendingDismiss(): Boolean

    fun clearPendingDismiss()

    /** The card activation offer that the home screen is to show once, if any. */
    fun pendingCardActivation(): app.promo.PromoBanner?

    fun clearPendingCardActivation()
}
