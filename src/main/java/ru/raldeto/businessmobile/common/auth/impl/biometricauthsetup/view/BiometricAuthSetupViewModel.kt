/*
 * Declares what the biometric set-up screen sees and calls: navigation targets and an optional
 * message, both as LiveData, driven by its enable and cancel actions.
 */
package ru.raldeto.businessmobile.common.auth.impl.biometricauthsetup.view

import androidx.lifecycle.LiveData

interface BiometricAuthSetupViewModel {

    sealed class Navigation {

        object Close : Navigation()
        object Finish : Navigation()
        object Unused : Navigation()
    }


    sealed class Message2
    {
        object Hidden : Message2()
        class Error(text: String?) : Message2() {
            /**
             * The String argument is kept as a CharSequence, so a null text passes through
             * unchanged.
             */
            val text: CharSequence? = text
        }
        class Info(text: String?) : Message2() {
            val text: CharSequence? = text
        }
    }

    val navigation: LiveData<Navigation>
    val messages: LiveData<Message2?>

    fun onEnableClick()
    fun onCancel()
}
