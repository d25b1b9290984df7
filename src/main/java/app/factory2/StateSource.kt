/*
 * Gives a LoginState for the current flow or for a given UserProfileState.
 */
package app.factory2

import app.di.factories.LoginState
import app.message.UserProfileState

interface StateSource {

    val stateFlow: LoginState

    fun getStateFlowFor(userId: UserProfileState): LoginState
}
