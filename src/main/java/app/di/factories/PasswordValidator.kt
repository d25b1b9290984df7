/*
 * Checks a new password only by its length, against the new_password_min_length integer resource.
 * For example, with a minimum of 8, a 7-character password gives Unauthorized and an 8-character
 * one gives Authorized.
 */
package app.di.factories

import android.content.Context
import app.factory2.SessionCheckState
import app.factory2.SessionStateProvider
import com.idamobile.android.RaldeTo.R

class PasswordValidator(
    private val context: Context,
) : SessionStateProvider {

    override fun getSessionState(password: String): SessionCheckState {
        val state =
            if (password.length < context.resources.getInteger(R.integer.new_password_min_length)) {
                SessionCheckState.Unauthorized()
            } else {
                SessionCheckState.Authorized
            }

        return state
    }
}
