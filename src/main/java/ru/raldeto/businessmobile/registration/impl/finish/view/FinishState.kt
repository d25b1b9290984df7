/*
 * Screen states for the finish step: request running, failed with an optional message, or
 * succeeded with the post-registration login state.
 */
package ru.raldeto.businessmobile.registration.impl.finish.view

import app.factory2.LoginAfterRegisterState

sealed class FinishState {
    object Loading : FinishState()
    class Error(val message: String?) : FinishState()
    class Success(val data: LoginAfterRegisterState) : FinishState()
}
