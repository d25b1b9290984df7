package app.entry.navigation

import java.io.Serializable
import ru.raldeto.businessmobile.common.auth.impl.pinlogin.view.PinLoginFragment

/**
 * Hands the PIN sign-in screen its container's callbacks. Serializable, since EntryScreen holds
 * one in the screen's arguments.
 */
interface EntryCallbackFactory : Serializable {

    fun getPinLoginCallbacks(fragment: PinLoginFragment): EntryContainerView
}
